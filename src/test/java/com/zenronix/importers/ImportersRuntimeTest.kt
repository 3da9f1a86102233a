/*
 * Checks the importers bindings' call-status handling in both directions. A native call's status
 * becomes a normal return, a typed error from the handler, or an InternalException. A Kotlin call
 * made for native code writes its outcome back into a status: code 0 on success, 1 for the
 * declared error class and 2 for any other exception. use is checked to destroy its object on both
 * normal and exceptional exit.
 */
package com.zenronix.importers

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class ImportersRuntimeTest {
    /**
     * The typed error used by the handler and by the WithError calls below; only its message
     * crosses the buffer.
     */
    private class Refused(message: String) : Exception(message)

    private val refusedHandler = UniffiRustCallStatusErrorHandler { buf -> Refused(FfiConverterString.INSTANCE.lift(buf)) }

    /**
     * Builds a status with the given code. The error buffer holds the lowered text when there is
     * text and is left unset otherwise.
     */
    private fun status(code: Byte, text: String?) = UniffiRustCallStatus().apply {
        this.code = code
        if (text != null) error_buf = FfiConverterString.INSTANCE.lower(text)
    }

    @Test
    fun loadingTheLibraryInitializesTheLibrariesItNeeds() {
        // Touching UniffiLib must also initialize the integrity-checking library.
        assertTrue(UniffiLib.INSTANCE != null && IntegrityCheckingUniffiLib.INSTANCE != null)
        // Allocates an 8-byte buffer natively and frees it, which shows that the library's
        // functions are bound.
        val buffer = UniffiLib.INSTANCE.ffi_zenronix_importers_rustbuffer_alloc(8, UniffiRustCallStatus())
        assertEquals(8L, buffer.len)
        UniffiLib.INSTANCE.ffi_zenronix_importers_rustbuffer_free(buffer, UniffiRustCallStatus())
    }

    @Test
    fun callStatusBecomesSuccessTypedErrorOrPanic() {
        // Code 0 returns without throwing and without using the handler.
        Zenronix_importersKt.uniffiCheckCallStatus(refusedHandler, status(0, null))
        assertEquals("no", assertThrows(Refused::class.java) {
            Zenronix_importersKt.uniffiCheckCallStatus(refusedHandler, status(1, "no"))
        }.message)
        // Code 2 with a buffer uses its text as the InternalException message. Without a buffer
        // the message is "Rust panic", and any other code is reported with its number in the
        // message.
        assertEquals("index out of bounds", assertThrows(InternalException::class.java) {
            Zenronix_importersKt.uniffiCheckCallStatus(refusedHandler, status(2, "index out of bounds"))
        }.message)
        assertEquals("Rust panic", assertThrows(InternalException::class.java) {
            Zenronix_importersKt.uniffiCheckCallStatus(refusedHandler, status(2, null))
        }.message)
        assertEquals("Unknown rust call status: 7", assertThrows(InternalException::class.java) {
            Zenronix_importersKt.uniffiCheckCallStatus(refusedHandler, status(7, null))
        }.message)
    }

    @Test
    fun failingKotlinCallIsReportedToTheNativeSide() {
        val plain = UniffiRustCallStatus()
        // A throwing call sets code 2 and writes the exception's toString into error_buf.
        Zenronix_importersKt.uniffiTraitInterfaceCall(plain, { error("store offline") }, { _: Any? -> })
        assertEquals(2.toByte(), plain.code)
        assertEquals("java.lang.IllegalStateException: store offline", FfiConverterString.INSTANCE.lift(plain.error_buf))

        val typed = UniffiRustCallStatus()
        // An exception of the given class becomes code 1, with the buffer produced by the lowering
        // lambda. In the call below, an exception of another class still becomes code 2.
        Zenronix_importersKt.uniffiTraitInterfaceCallWithError(typed, { throw Refused("locked") }, { _: Any? -> },
            Refused::class.java) { e -> FfiConverterString.INSTANCE.lower(e.message!!) }
        assertEquals(1.toByte(), typed.code)
        assertEquals("locked", FfiConverterString.INSTANCE.lift(typed.error_buf))

        val other = UniffiRustCallStatus()
        Zenronix_importersKt.uniffiTraitInterfaceCallWithError(other, { error("bug") }, { _: Any? -> },
            Refused::class.java) { e -> FfiConverterString.INSTANCE.lower(e.message!!) }
        assertEquals(2.toByte(), other.code)
        // A call that returns normally leaves the code at 0.
        assertEquals(0.toByte(), UniffiRustCallStatus().also {
            Zenronix_importersKt.uniffiTraitInterfaceCall(it, { 1 }, { _: Int -> })
        }.code)
    }

    @Test
    fun useDestroysTheObjectEvenWhenTheBlockThrows() {
        var destroyed = 0
        val item = object : Disposable {
            override fun destroy() { destroyed++ }
        }
        // use returns the block's result, here the object itself, and destroys the object. The
        // second call destroys it again before the exception propagates, so the count ends at 2.
        assertSame(item, Zenronix_importersKt.use(item) { it })
        assertThrows(IllegalStateException::class.java) { Zenronix_importersKt.use(item) { error("fails") } }
        assertEquals(2, destroyed)
    }
}
