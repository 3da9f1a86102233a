package com.zenronix.core

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.CompletableDeferred
import org.junit.Assert.assertEquals
import org.junit.Test

class ClientManagedTokensCallbackTest {
    private class Completion : UniffiForeignFutureCompleteRustBuffer {
        val result = CompletableDeferred<Pair<Byte, String?>>()

        override fun callback(callbackData: Long, result: UniffiForeignFutureResultRustBuffer.UniffiByValue) {
            val status = result.callStatus
            this.result.complete(
                status.code to if (status.code == 0.toByte()) FfiConverterOptionalString.lift(result.returnValue) else FfiConverterString.lift(status.error_buf),
            )
        }
    }

    private fun ask(tokens: ClientManagedTokens): Pair<Byte, String?> {
        UniffiLib // loading the library registers the callback table
        val handle = FfiConverterTypeClientManagedTokens.lower(tokens)
        val completion = Completion()
        val dropped = UniffiForeignFutureDroppedCallbackStruct()
        uniffiCallbackInterfaceClientManagedTokens.getAccessToken.callback(handle, completion, 9L, dropped)
        return runBlocking { withTimeout(5000) { completion.result.await() } }.also {
            uniffiCallbackInterfaceClientManagedTokens.uniffiFree.callback(handle)
        }
    }

    @Test
    fun nativeSideGetsTheAppsTokenOrItsFailure() {
        assertEquals(0.toByte() to "token-123", ask(object : ClientManagedTokens {
            override suspend fun getAccessToken(): String? = "token-123"
        }))
        assertEquals(0.toByte() to null, ask(object : ClientManagedTokens {
            override suspend fun getAccessToken(): String? = null
        }))
        assertEquals(2.toByte() to "java.lang.IllegalStateException: signed out", ask(object : ClientManagedTokens {
            override suspend fun getAccessToken(): String? = error("signed out")
        }))
    }
}
