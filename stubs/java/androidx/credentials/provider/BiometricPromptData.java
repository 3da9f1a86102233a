/*
 * Stand-in for androidx.credentials' BiometricPromptData (androidx.credentials is not on Maven
 * Central): what a credential provider asks of the biometric prompt, the crypto object to unlock
 * and the authenticators allowed. Only the members the app's files call.
 */
package androidx.credentials.provider;

import androidx.biometric.BiometricPrompt;

public final class BiometricPromptData {
    private final BiometricPrompt.CryptoObject cryptoObject;
    private final int allowedAuthenticators;

    public BiometricPromptData(BiometricPrompt.CryptoObject cryptoObject, int allowedAuthenticators) {
        this.cryptoObject = cryptoObject;
        this.allowedAuthenticators = allowedAuthenticators;
    }

    public BiometricPrompt.CryptoObject getCryptoObject() {
        return cryptoObject;
    }

    public int getAllowedAuthenticators() {
        return allowedAuthenticators;
    }
}
