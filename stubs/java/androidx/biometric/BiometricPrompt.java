/*
 * Stand-in for androidx.biometric's BiometricPrompt (not on Maven Central). This host has no
 * biometric sensor, so a prompt ends at once with ERROR_HW_NOT_PRESENT through the caller's
 * executor; and its CryptoObject, which holds the one cipher, signature, MAC or identity
 * credential that a successful authentication unlocks.
 */
package androidx.biometric;

import android.app.Activity;
import android.security.identity.IdentityCredential;

import java.security.Signature;
import java.util.concurrent.Executor;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public class BiometricPrompt {
    public static final int ERROR_HW_NOT_PRESENT = 12;

    private final Executor executor;
    private final AuthenticationCallback callback;

    public BiometricPrompt(Activity activity, Executor executor, AuthenticationCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    /**
     * Unlike the library, which shows a system prompt, this never prompts. Each call reports
     * ERROR_HW_NOT_PRESENT through the given executor, so onAuthenticationSucceeded is never
     * called.
     */
    public void authenticate(PromptInfo info) {
        executor.execute(() -> callback.onAuthenticationError(ERROR_HW_NOT_PRESENT, "This device has no biometric hardware"));
    }

    public abstract static class AuthenticationCallback {
        public void onAuthenticationError(int errorCode, CharSequence errString) {}

        public void onAuthenticationSucceeded(AuthenticationResult result) {}
    }

    public static class AuthenticationResult {}

    public static class PromptInfo {
        public static class Builder {
            public Builder setTitle(CharSequence title) {
                return this;
            }

            public Builder setNegativeButtonText(CharSequence text) {
                return this;
            }

            /**
             * The setters ignore their arguments and this build checks nothing. The library's
             * build throws when the title is empty.
             */
            public PromptInfo build() {
                return new PromptInfo();
            }
        }
    }

    public static class CryptoObject {
        private final Cipher cipher;
        private final Signature signature;
        private final Mac mac;
        private final IdentityCredential identityCredential;

        private CryptoObject(Cipher cipher, Signature signature, Mac mac, IdentityCredential identityCredential) {
            this.cipher = cipher;
            this.signature = signature;
            this.mac = mac;
            this.identityCredential = identityCredential;
        }

        public CryptoObject(Cipher cipher) {
            this(cipher, null, null, null);
        }

        public CryptoObject(Signature signature) {
            this(null, signature, null, null);
        }

        public CryptoObject(Mac mac) {
            this(null, null, mac, null);
        }

        public CryptoObject(IdentityCredential identityCredential) {
            this(null, null, null, identityCredential);
        }

        public Cipher getCipher() {
            return cipher;
        }

        public Signature getSignature() {
            return signature;
        }

        public Mac getMac() {
            return mac;
        }

        public IdentityCredential getIdentityCredential() {
            return identityCredential;
        }
    }
}
