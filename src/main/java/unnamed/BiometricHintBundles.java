package unnamed;

import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.Bundle;
import android.os.Trace;
import android.security.identity.IdentityCredential;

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

    public static Bundle toCredentialBundle(PromptInfo promptInfo) {
        promptInfo.getClass();
        int authenticators = promptInfo.allowedAuthenticators;
        if (Build.VERSION.SDK_INT < 35) {
            Bundle bundle = new Bundle();
            bundle.putInt("androidx.credentials.provider.BUNDLE_HINT_ALLOWED_AUTHENTICATORS", authenticators);
            return bundle;
        }
        Bundle bundle2 = new Bundle();
        bundle2.putInt("androidx.credentials.provider.BUNDLE_HINT_ALLOWED_AUTHENTICATORS", authenticators);
        CryptoHolder cryptoHolder = promptInfo.crypto;
        Cipher cipher = (Cipher) cryptoHolder.cipher;
        BiometricPrompt.CryptoObject cryptoObject = null;
        if (cipher != null) {
            cryptoObject = new BiometricPrompt.CryptoObject(cipher);
        } else {
            Signature signature = (Signature) cryptoHolder.signature;
            if (signature != null) {
                cryptoObject = new BiometricPrompt.CryptoObject(signature);
            } else {
                Mac mac = (Mac) cryptoHolder.mac;
                if (mac != null) {
                    cryptoObject = new BiometricPrompt.CryptoObject(mac);
                } else if (Build.VERSION.SDK_INT >= 30) {
                    IdentityCredential identityCredential = (IdentityCredential) cryptoHolder.identityCredential;
                    if (identityCredential != null) {
                        cryptoObject = IdentityCryptoFactory.create(identityCredential);
                    }
                }
            }
        }
        bundle2.putLong("androidx.credentials.provider.BUNDLE_HINT_CRYPTO_OP_ID", cryptoObject != null ? CryptoOpIdExtractor.getOperationId(cryptoObject) : 0L);
        return bundle2;
    }
}
