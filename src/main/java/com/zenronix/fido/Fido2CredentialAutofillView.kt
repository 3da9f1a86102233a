/*
 * A passkey that autofill can offer: its credential id, decrypted, and the id of the cipher that
 * holds it. No file fixes the fields; these are the fewest that name the passkey and its cipher.
 */
package com.zenronix.fido

import com.zenronix.core.FfiConverterString
import java.nio.ByteBuffer

data class Fido2CredentialAutofillView(
    val credentialId: String,
    val cipherId: String,
) {
    companion object
}

object FfiConverterTypeFido2CredentialAutofillView : FfiConverterRustBuffer<Fido2CredentialAutofillView> {
    override fun read(buf: ByteBuffer): Fido2CredentialAutofillView = Fido2CredentialAutofillView(FfiConverterString.read(buf), FfiConverterString.read(buf))

    override fun allocationSize(value: Fido2CredentialAutofillView): ULong =
        (FfiConverterString.allocationSize(value.credentialId) + FfiConverterString.allocationSize(value.cipherId)).toULong()

    override fun write(value: Fido2CredentialAutofillView, buf: ByteBuffer) {
        FfiConverterString.write(value.credentialId, buf)
        FfiConverterString.write(value.cipherId, buf)
    }
}
