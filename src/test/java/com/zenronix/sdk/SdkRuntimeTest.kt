package com.zenronix.sdk

import com.zenronix.core.TrustDeviceException
import com.zenronix.vault.DecryptException
import com.zenronix.vault.EditFolderException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class SdkRuntimeTest {
    private fun errorBuffer(variant: Int, message: String): RustBuffer.ByValue {
        val buf = RustBuffer.alloc(4UL + FfiConverterString.allocationSize(message))
        val bytes = buf.asByteBuffer()!!
        bytes.putInt(variant)
        FfiConverterString.write(message, bytes)
        buf.len = bytes.position().toLong()
        return buf
    }

    @Test
    fun sdkErrorBufferBecomesTheVaultsTypedException() {
        val decrypt = DecryptExceptionExternalErrorHandler.INSTANCE.lift(errorBuffer(1, "bad mac"))
        assertTrue(decrypt is DecryptException.Crypto && decrypt.message == "bad mac")
        assertTrue(EditFolderExceptionExternalErrorHandler.INSTANCE.lift(errorBuffer(1, "gone")) is EditFolderException.ItemNotFound)
        val trust = TrustDeviceExceptionExternalErrorHandler.INSTANCE.lift(errorBuffer(1, "no user key"))
        assertTrue(trust is TrustDeviceException.Generic && trust.message == "no user key")
        assertThrows(RuntimeException::class.java) { StateRegistryExceptionExternalErrorHandler.INSTANCE.lift(errorBuffer(7, "?")) }
    }

    @Test
    fun asyncCallPollsUntilReadyThenCompletesAndFrees() {
        val polls = mutableListOf<Byte>()
        var freed = 0L
        val result = runBlocking {
            uniffiRustCallAsync(
                7L,
                { _, callback, data -> (if (polls.size < 2) 1.toByte() else 0.toByte()).also { polls += it; callback.callback(data, it) } },
                { future, _ -> future * 6 },
                { future -> freed = future },
                { it.toString() },
                UniffiNullRustCallStatusErrorHandler,
            )
        }
        assertEquals("42", result)
        assertEquals(listOf<Byte>(1, 1, 0), polls)
        assertEquals(7L, freed)
        assertEquals(0, uniffiContinuationHandleMap.size)
    }

    @Test
    fun failedCompletionIsThrownAndTheFutureStillFreed() {
        var freed = false
        val error = assertThrows(InternalException::class.java) {
            runBlocking {
                uniffiRustCallAsync(
                    1L,
                    { _, callback, data -> callback.callback(data, 0) },
                    { _, status -> status.code = 2; status.error_buf = FfiConverterString.lower("worker died") },
                    { freed = true },
                    { it },
                    UniffiNullRustCallStatusErrorHandler,
                )
            }
        }
        assertEquals("worker died", error.message)
        assertTrue(freed)
    }
}
