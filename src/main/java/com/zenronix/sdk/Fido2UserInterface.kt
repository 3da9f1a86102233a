/*
 * The app's FIDO2 user interface, which the native side asks through its callback table to check
 * the user and to pick a passkey: the interface, its handle map and table shape, the hint a check
 * carries, and the forms of the answers.
 */
package com.zenronix.sdk

import com.sun.jna.Structure
import com.zenronix.fido.CheckUserOptions
import com.zenronix.vault.CipherView
import com.zenronix.vault.FfiConverterTypeCipherView
import com.zenronix.vault.Fido2CredentialNewView
import java.nio.ByteBuffer

/**
 * Only isVerificationEnabled is a plain call. The other three methods suspend and are awaited
 * through the native future callbacks.
 */
interface Fido2UserInterface {
    suspend fun checkUser(options: CheckUserOptions, hint: UiHint): CheckUserResult

    suspend fun pickCredentialForAuthentication(availableCredentials: List<CipherView>): CipherViewWrapper

    suspend fun checkUserAndPickCredentialForCreation(options: CheckUserOptions, newCredential: Fido2CredentialNewView): CheckUserAndPickCredentialForCreationResult

    fun isVerificationEnabled(): Boolean
}

/**
 * A Fido2UserInterface reaches the native side as a handle into this converter's map, like the
 * credential store.
 */
object FfiConverterTypeFido2UserInterface : FfiConverterCallbackHandle<Fido2UserInterface>()

/** What the check is for; no caller reads more of it. */
class UiHint {
    companion object
}

object FfiConverterTypeUIHint : FfiConverterRustBuffer<UiHint> {
    /**
     * A UiHint takes up no bytes. read consumes nothing, so whatever follows in the buffer is read
     * straight after it.
     */
    override fun read(buf: ByteBuffer): UiHint = UiHint()

    override fun allocationSize(value: UiHint): ULong = 0UL

    override fun write(value: UiHint, buf: ByteBuffer) {}
}

/** The two flags, one byte each. */
object FfiConverterTypeCheckUserResult : FfiConverterRustBuffer<CheckUserResult> {
    /**
     * The flags are read in the order write puts them: userPresent first, then userVerified. For
     * example, the bytes 1 and 0 give present true and verified false. Swapping the two reads
     * would exchange the flags.
     */
    override fun read(buf: ByteBuffer): CheckUserResult = CheckUserResult(FfiConverterBoolean.read(buf), FfiConverterBoolean.read(buf))

    /**
     * The size is fixed at 2 because each flag is encoded in one byte.
     */
    override fun allocationSize(value: CheckUserResult): ULong = 2UL

    override fun write(value: CheckUserResult, buf: ByteBuffer) {
        FfiConverterBoolean.write(value.userPresent, buf)
        FfiConverterBoolean.write(value.userVerified, buf)
    }
}

object FfiConverterTypeCipherViewWrapper : FfiConverterRustBuffer<CipherViewWrapper> {
    /**
     * The wrapper adds no bytes of its own, so it is encoded exactly as the CipherView it holds.
     */
    override fun read(buf: ByteBuffer): CipherViewWrapper = CipherViewWrapper(FfiConverterTypeCipherView.INSTANCE.read(buf))

    /**
     * The CipherView converter reports its size in another numeric type, so it is converted to
     * ULong here.
     */
    override fun allocationSize(value: CipherViewWrapper): ULong = FfiConverterTypeCipherView.INSTANCE.allocationSize(value.cipher).toULong()

    override fun write(value: CipherViewWrapper, buf: ByteBuffer) = FfiConverterTypeCipherView.INSTANCE.write(value.cipher, buf)
}

/** The picked cipher, then the check's flags. */
object FfiConverterTypeCheckUserAndPickCredentialForCreationResult : FfiConverterRustBuffer<CheckUserAndPickCredentialForCreationResult> {
    /**
     * The order is the cipher's bytes first, then the two flag bytes. A cipher that takes 120
     * bytes gives 122 bytes in all, which is what allocationSize adds up.
     */
    override fun read(buf: ByteBuffer) =
        CheckUserAndPickCredentialForCreationResult(FfiConverterTypeCipherViewWrapper.read(buf), FfiConverterTypeCheckUserResult.read(buf))

    override fun allocationSize(value: CheckUserAndPickCredentialForCreationResult): ULong =
        FfiConverterTypeCipherViewWrapper.allocationSize(value.cipher) + FfiConverterTypeCheckUserResult.allocationSize(value.checkUserResult)

    override fun write(value: CheckUserAndPickCredentialForCreationResult, buf: ByteBuffer) {
        FfiConverterTypeCipherViewWrapper.write(value.cipher, buf)
        FfiConverterTypeCheckUserResult.write(value.checkUserResult, buf)
    }
}

/**
 * isVerificationEnabled takes the last slot, after the two standard slots and the three suspending
 * methods, and the native table must keep the same order.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "checkUser", "pickCredentialForAuthentication", "checkUserAndPickCredentialForCreation", "isVerificationEnabled")
open class UniffiVTableCallbackInterfaceFido2UserInterface(
    @JvmField var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField var checkUser: UniffiCallbackInterfaceFido2UserInterfaceMethod0? = null,
    @JvmField var pickCredentialForAuthentication: UniffiCallbackInterfaceFido2UserInterfaceMethod1? = null,
    @JvmField var checkUserAndPickCredentialForCreation: UniffiCallbackInterfaceFido2UserInterfaceMethod2? = null,
    @JvmField var isVerificationEnabled: UniffiCallbackInterfaceFido2UserInterfaceMethod3? = null,
) : Structure() {
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        checkUser: UniffiCallbackInterfaceFido2UserInterfaceMethod0? = null,
        pickCredentialForAuthentication: UniffiCallbackInterfaceFido2UserInterfaceMethod1? = null,
        checkUserAndPickCredentialForCreation: UniffiCallbackInterfaceFido2UserInterfaceMethod2? = null,
        isVerificationEnabled: UniffiCallbackInterfaceFido2UserInterfaceMethod3? = null,
    ) : UniffiVTableCallbackInterfaceFido2UserInterface(
        uniffiFree, uniffiClone, checkUser, pickCredentialForAuthentication, checkUserAndPickCredentialForCreation, isVerificationEnabled,
    ), Structure.ByValue
}
