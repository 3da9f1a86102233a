/*
 * Checks the encoding bindings' runtime helpers without calling any exported function. It covers
 * string lowering and lifting, the error handler for unexpected call errors, the library name
 * lookup and Disposable.destroy.
 */
package com.zenronix.encoding

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import java.nio.ByteBuffer

class EncodingRuntimeTest {
    /**
     * Contains multibyte characters: é takes 2 UTF-8 bytes and ✓ takes 3, so these 7 characters
     * are 10 bytes.
     */
    private val text = "héllo ✓"

    @Test
    fun stringCrossesTheNativeBufferBothWays() {
        IntegrityCheckingUniffiLib.INSTANCE // the contract version check passes
        val bare = FfiConverterString.INSTANCE.lower(text)
        // The bare form holds only the UTF-8 bytes, 10 for this text.
        assertEquals(text.toByteArray().size.toLong(), bare.len)
        assertEquals(text, FfiConverterString.INSTANCE.lift(bare))
        val prefixed = FfiConverterString.INSTANCE.lowerIntoRustBuffer(text)
        // The RustBuffer form adds a 4-byte length prefix, giving 4 + 10 = 14 bytes.
        assertEquals(4L + text.toByteArray().size, prefixed.len)
        assertEquals(text, FfiConverterString.INSTANCE.liftFromRustBuffer(prefixed))
    }

    @Test
    fun liftingRefusesBytesLeftOver() {
        val buffer = FfiConverterString.INSTANCE.lower("twelve bytes")
        // Overwrites the start of the 12-byte buffer with a length of 2 followed by "ab", 6 bytes
        // in all. Lifting then reads "ab" and finds 6 bytes unread, which must throw.
        FfiConverterString.INSTANCE.write("ab", buffer.asByteBuffer())
        assertThrows(RuntimeException::class.java) { FfiConverterString.INSTANCE.liftFromRustBuffer(buffer) }
    }

    @Test
    fun unexpectedErrorBufferBecomesInternalException() {
        // This handler ignores the buffer's content, so "boom" still becomes an error with a fixed
        // message.
        val error = UniffiNullRustCallStatusErrorHandler.INSTANCE.lift(FfiConverterString.INSTANCE.lower("boom"))
        assertEquals("Unexpected CALL_ERROR", error.message)
        // Writing "é" advances the position by the 4-byte length plus its 2 UTF-8 bytes.
        assertEquals(2L + 4, ByteBuffer.allocate(16).also { FfiConverterString.INSTANCE.write("é", it) }.position().toLong())
    }

    @Test
    fun libraryNameFollowsItsOverrideProperty() {
        assertEquals("zenronix_uniffi", Zenronix_encodingKt.findLibraryName("zenronix_encoding"))
        // The property is cleared in finally so it cannot leak into later tests in the same JVM.
        System.setProperty("uniffi.component.zenronix_encoding.libraryOverride", "other")
        try {
            assertEquals("other", Zenronix_encodingKt.findLibraryName("zenronix_encoding"))
        } finally {
            System.clearProperty("uniffi.component.zenronix_encoding.libraryOverride")
        }
    }

    @Test
    fun destroyReachesDisposablesInListsAndMapValues() {
        val destroyed = mutableListOf<String>()
        fun item(name: String) = object : Disposable {
            override fun destroy() { destroyed += name }
        }
        // destroy walks plain Disposables, lists, sets and map values. The map key "key" is not
        // destroyed and the string is skipped, which leaves a, b, c, d in argument order.
        Disposable.COMPANION.destroy(item("a"), arrayListOf(item("b")), mapOf(item("key") to item("c")), setOf(item("d")), "x")
        assertEquals(listOf("a", "b", "c", "d"), destroyed)
    }
}
