package unnamed;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public abstract class KeyTemplateRegistry {

  public static TemplateEntry getKeyTemplate(String name) throws GeneralSecurityException {
    AtomicReference keyManagerRef = KeyRegistry.keyManagerRef;
    Map keyTemplates;
    synchronized (KeyRegistry.class) {
      keyTemplates = Collections.unmodifiableMap(KeyRegistry.templates);
    }

    TemplateEntry template = (TemplateEntry) keyTemplates.get(name);
    if (template == null) {
      throw new GeneralSecurityException(StringConcat.concat("cannot find key template: ", name));
    }
    return template;
  }
}
