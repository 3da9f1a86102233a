package com.zenronix.sdk

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test

/** The app's TOTP prompt, as the native side asks it through its callback table. */
class TotpPromptCallbackTest {
    private class Answer : UniffiForeignFutureCompleteRustBuffer {
        val result = CompletableDeferred<UniffiForeignFutureResultRustBuffer.UniffiByValue>()
        override fun callback(callbackData: Long, result: UniffiForeignFutureResultRustBuffer.UniffiByValue) {
            this.result.complete(result)
        }
    }

    private fun ask(handle: Long, attempt: Int) = runBlocking {
        val answer = Answer()
        uniffiCallbackInterfaceOnePasswordTwoFactorPrompt.provideTotp.callback(handle, attempt, answer, 1, UniffiForeignFutureDroppedCallbackStruct())
        withTimeout(5000) { answer.result.await() }
    }

    @Test
    fun thePromptAnswersPerAttemptOrFails() {
        UniffiLib
        val handle = FfiConverterTypeOnePasswordTwoFactorPrompt.lower(object : OnePasswordTwoFactorPrompt {
            override suspend fun provideTotp(attempt: UInt): String? = when (attempt) {
                1u -> "123456"
                2u -> null
                3u -> throw ZenronixException.Generic("cancelled")
                else -> error("no screen")
            }
        })
        assertEquals("123456", FfiConverterOptionalString.lift(ask(handle, 1).returnValue))
        assertEquals(null, FfiConverterOptionalString.lift(ask(handle, 2).returnValue))
        assertEquals(1.toByte(), ask(handle, 3).callStatus.code)
        assertEquals(2.toByte(), ask(handle, 4).callStatus.code)
    }
}
