/*
 * Declares the FIDO2 entry points. The authenticator and client builders take the same
 * user-interface and credential-store pair. It also offers an autofill credential lookup for one
 * cipher, and a device-auth-key authenticator built from its own store.
 */
package com.zenronix.sdk;

import com.zenronix.fido.Fido2CredentialAutofillView;
import com.zenronix.vault.CipherView;

import java.util.List;

public interface ClientFido2Interface {
    Companion COMPANION = Companion.INSTANCE;

    ClientFido2Authenticator authenticator(Fido2UserInterface userInterface, Fido2CredentialStore credentialStore);

    List<Fido2CredentialAutofillView> getFido2AutofillCredentials(CipherView cipherView);

    ClientFido2Client client(Fido2UserInterface userInterface, Fido2CredentialStore credentialStore);

    ClientDeviceAuthKeyAuthenticator deviceAuthKeyAuthenticator(DeviceAuthKeyStore store);

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {}
    }
}
