/*
 * A passkey about to be created, which the app is asked to place in a cipher; like the listed
 * form (Fido2CredentialListView), its credential id.
 */
package com.zenronix.vault

import java.nio.ByteBuffer

data class Fido2CredentialNewView(
    val credentialId: String,
) {
    companion object
}

object FfiConverterTypeFido2CredentialNewView : FfiConverterRustBuffer<Fido2CredentialNewView> {
    override fun read(buf: ByteBuffer): Fido2CredentialNewView = Fido2CredentialNewView(FfiConverterString.INSTANCE.read(buf))

    override fun allocationSize_I7RO_PI(value: Fido2CredentialNewView): Long = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.credentialId)

    override fun write(value: Fido2CredentialNewView, buf: ByteBuffer) = FfiConverterString.INSTANCE.write(value.credentialId, buf)
}
