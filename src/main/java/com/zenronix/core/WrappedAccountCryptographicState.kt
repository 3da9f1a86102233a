/*
 * Represents wrapped account key state as either V1, holding only a private key, or V2, which adds
 * signing and security-state strings.
 */
package com.zenronix.core

sealed class WrappedAccountCryptographicState{
    data class V1(val privateKey: String) : WrappedAccountCryptographicState() {
        companion object
    }

    data class V2(val privateKey: String, val signedPublicKey: String, val signingKey: String, val securityState: String) : WrappedAccountCryptographicState() {
        companion object
    }

    companion object
}
