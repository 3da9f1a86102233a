/*
 * Declares the client's crypto operations: setting up and reinitializing user and organization
 * crypto state, update payloads for password and KDF changes, PIN enrollment and derivation,
 * key-connector and PRF key material, and symmetric string encryption. Methods with a trailing xz0
 * argument return Object, while the rest return their results directly, so callers handle the two
 * groups differently.
 */
package com.zenronix.sdk;

import com.zenronix.core.DeriveKeyConnectorRequest;
import com.zenronix.core.DerivePinKeyResponse;
import com.zenronix.core.EnrollPinResponse;
import com.zenronix.core.InitOrgCryptoRequest;
import com.zenronix.core.InitUserCryptoRequest;
import com.zenronix.core.ReinitUserCryptoRequest;
import com.zenronix.core.UpdateKdfResponse;
import com.zenronix.core.UpdatePasswordResponse;
import com.zenronix.core.V2UpgradeToken;
import com.zenronix.crypto.Kdf;
import com.zenronix.crypto.RotateableKeySet;

import unnamed.xz0;
import unnamed.zr5;

public interface CryptoClientInterface {
    Companion COMPANION = Companion.INSTANCE;

    Object initializeUserCrypto(InitUserCryptoRequest p0, xz0<? super zr5> p1);

    Object initializeOrgCrypto(InitOrgCryptoRequest p0, xz0<? super zr5> p1);

    Object getUserEncryptionKey(xz0<? super String> p0);

    String getKeyIdForSymmetricKey(String p0);

    String getUpgradedUserKey(V2UpgradeToken p0);

    Object makeUpdatePassword(String p0, xz0<? super UpdatePasswordResponse> p1);

    String enrollAdminPasswordReset(String p0);

    Object reinitUserCrypto(ReinitUserCryptoRequest p0, xz0<? super zr5> p1);

    Object makeUpdateKdf(String p0, Kdf p1, xz0<? super UpdateKdfResponse> p2);

    Object derivePinKey(String p0, xz0<? super DerivePinKeyResponse> p1);

    Object derivePinUserKey(String p0, xz0<? super String> p1);

    /**
     * Both enrollment variants take one String and return an EnrollPinResponse directly, unlike
     * derivePinKey and derivePinUserKey, which go through an xz0 argument.
     */
    EnrollPinResponse enrollPinWithEncryptedPin(String p0);

    EnrollPinResponse enrollPin(String p0);

    RotateableKeySet makePrfUserKeySet(String p0);

    String deriveKeyConnector(DeriveKeyConnectorRequest p0);

    /**
     * These two string operations and unwrapSymmetricKey take their second argument as raw bytes,
     * whereas getKeyIdForSymmetricKey takes only a String.
     */
    String symmetricEncryptString(String p0, byte[] p1);

    String symmetricDecryptString(String p0, byte[] p1);

    byte[] unwrapSymmetricKey(String p0, byte[] p1);

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {}
    }
}
