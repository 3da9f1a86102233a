package unnamed;

import com.google.crypto.tink.KeyTemplate;
import com.google.crypto.tink.KeyTemplates;

import java.security.GeneralSecurityException;

public abstract class KeyTemplateRegistry {

  public static KeyTemplate getKeyTemplate(String name) throws GeneralSecurityException {
    // Tink's registry of the templates its registered key managers offer; an unknown name
    // throws "cannot find key template".
    return KeyTemplates.get(name);
  }
}
