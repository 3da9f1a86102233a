/*
 * Declares SSH key generation by algorithm and PEM import with a passphrase, both returning
 * SshKeyView; COMPANION holds a memberless singleton.
 */
package com.zenronix.sdk;

import com.zenronix.ssh.KeyAlgorithm;
import com.zenronix.vault.SshKeyView;

public interface SshClientInterface {
    Companion COMPANION = Companion.INSTANCE;

    SshKeyView generateSshKey(KeyAlgorithm algorithm);

    SshKeyView importSshKey(String pem, String passphrase);

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
