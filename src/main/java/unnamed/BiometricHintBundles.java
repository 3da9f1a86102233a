package unnamed;

import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.Bundle;
import android.os.Trace;
import android.security.identity.IdentityCredential;

import androidx.credentials.provider.BiometricPromptData;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public abstract class BiometricHintBundles {
    // Trace section names may not be longer than 127 characters.
    public static final void beginTraceSafely(String sectionName) {
        String section = sectionName.length() <= 127 ? sectionName : null;
        if (section == null) {
            section = sectionName.substring(0, 127);
        }
        Trace.beginSection(section);
    }

    public static Bundle toCredentialBundle(BiometricPromptData promptInfo) {
        promptInfo.getClass();
        int authenticators = promptInfo.getAllowedAuthenticators();
        if (Build.VERSION.SDK_INT < 35) {
            Bundle bundle = new Bundle();
            bundle.putInt("androidx.credentials.provider.BUNDLE_HINT_ALLOWED_AUTHENTICATORS", authenticators);
            return bundle;
        }
        Bundle bundle2 = new Bundle();
        bundle2.putInt("androidx.credentials.provider.BUNDLE_HINT_ALLOWED_AUTHENTICATORS", authenticators);
        androidx.biometric.BiometricPrompt.CryptoObject cryptoHolder = promptInfo.getCryptoObject();
        Cipher cipher = cryptoHolder.getCipher();
        BiometricPrompt.CryptoObject cryptoObject = null;
        if (cipher != null) {
            cryptoObject = new BiometricPrompt.CryptoObject(cipher);
        } else {
            Signature signature = cryptoHolder.getSignature();
            if (signature != null) {
                cryptoObject = new BiometricPrompt.CryptoObject(signature);
            } else {
                Mac mac = cryptoHolder.getMac();
                if (mac != null) {
                    cryptoObject = new BiometricPrompt.CryptoObject(mac);
                } else if (Build.VERSION.SDK_INT >= 30) {
                    IdentityCredential identityCredential = cryptoHolder.getIdentityCredential();
                    if (identityCredential != null) {
                        cryptoObject = new BiometricPrompt.CryptoObject(identityCredential);
                    }
                }
            }
        }
        bundle2.putLong("androidx.credentials.provider.BUNDLE_HINT_CRYPTO_OP_ID", cryptoObject != null ? cryptoObject.getOperationHandle() : 0L);
        return bundle2;
    }
}
