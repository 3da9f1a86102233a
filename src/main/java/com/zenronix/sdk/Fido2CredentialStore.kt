/*
 * The app's passkey store, which the native side asks to find, list and save credentials through
 * its callback table: the interface, its handle map and table shape, the error a callback reports
 * (status 1 with this error; anything else is status 2 with its text), and the listed and
 * optional forms of what it carries.
 */
package com.zenronix.sdk

import com.sun.jna.Structure
import com.zenronix.vault.CipherListView
import com.zenronix.vault.CipherView
import com.zenronix.vault.EncryptionContext
import com.zenronix.vault.FfiConverterTypeCipherListView
import com.zenronix.vault.FfiConverterTypeCipherView
import java.nio.ByteBuffer

interface Fido2CredentialStore {
    /** The ciphers holding passkeys for [ripId], among [ids] when given, for [userHandle] when given. */
    suspend fun findCredentials(ids: List<ByteArray>?, ripId: String, userHandle: ByteArray?): List<CipherView>

    suspend fun allCredentials(): List<CipherListView>

    suspend fun saveCredential(cred: EncryptionContext)
}

object FfiConverterTypeFido2CredentialStore : FfiConverterCallbackHandle<Fido2CredentialStore>()

/** A FIDO2 callback could not do what was asked. */
sealed class Fido2CallbackException(message: String) : Exception(message) {
    class Internal(message: String) : Fido2CallbackException(message)

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<Fido2CallbackException> {
        override fun lift(error_buf: RustBuffer.ByValue): Fido2CallbackException = FfiConverterTypeFido2CallbackError.lift(error_buf)
    }
}

/** Fido2CallbackException as its variant number (1 Internal) and its message. */
object FfiConverterTypeFido2CallbackError : FfiConverterRustBuffer<Fido2CallbackException> {
    override fun read(buf: ByteBuffer): Fido2CallbackException = when (buf.getInt()) {
        1 -> Fido2CallbackException.Internal(FfiConverterString.read(buf))
        else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
    }

    override fun allocationSize(value: Fido2CallbackException): ULong = 4UL + FfiConverterString.allocationSize(value.message.orEmpty())

    override fun write(value: Fido2CallbackException, buf: ByteBuffer) {
        buf.putInt(1)
        FfiConverterString.write(value.message.orEmpty(), buf)
    }
}

val FfiConverterOptionalByteArray = FfiConverterOptionalOf(FfiConverterByteArray::read, FfiConverterByteArray::write, FfiConverterByteArray::allocationSize)

private val FfiConverterSequenceByteArray = FfiConverterSequenceOf(FfiConverterByteArray::read, FfiConverterByteArray::write, FfiConverterByteArray::allocationSize)

/** An optional list of byte arrays: a 0 byte, or a 1 byte, a 4-byte count and each. */
val FfiConverterOptionalSequenceByteArray =
    FfiConverterOptionalOf(FfiConverterSequenceByteArray::read, FfiConverterSequenceByteArray::write, FfiConverterSequenceByteArray::allocationSize)

val FfiConverterSequenceTypeCipherView = FfiConverterSequenceOf(FfiConverterTypeCipherView.INSTANCE::read, FfiConverterTypeCipherView.INSTANCE::write) { FfiConverterTypeCipherView.INSTANCE.allocationSize(it).toULong() }

val FfiConverterSequenceTypeCipherListView = FfiConverterSequenceOf(FfiConverterTypeCipherListView.INSTANCE::read, FfiConverterTypeCipherListView.INSTANCE::write) { FfiConverterTypeCipherListView.INSTANCE.allocationSize(it).toULong() }

@Structure.FieldOrder("uniffiFree", "uniffiClone", "findCredentials", "allCredentials", "saveCredential")
open class UniffiVTableCallbackInterfaceFido2CredentialStore(
    @JvmField var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField var findCredentials: UniffiCallbackInterfaceFido2CredentialStoreMethod0? = null,
    @JvmField var allCredentials: UniffiCallbackInterfaceFido2CredentialStoreMethod1? = null,
    @JvmField var saveCredential: UniffiCallbackInterfaceFido2CredentialStoreMethod2? = null,
) : Structure() {
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        findCredentials: UniffiCallbackInterfaceFido2CredentialStoreMethod0? = null,
        allCredentials: UniffiCallbackInterfaceFido2CredentialStoreMethod1? = null,
        saveCredential: UniffiCallbackInterfaceFido2CredentialStoreMethod2? = null,
    ) : UniffiVTableCallbackInterfaceFido2CredentialStore(uniffiFree, uniffiClone, findCredentials, allCredentials, saveCredential), Structure.ByValue
}
