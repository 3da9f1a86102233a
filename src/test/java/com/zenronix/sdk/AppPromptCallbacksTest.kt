/*
 * Calls the app's Kotlin implementations the way native code would. Each object is lowered to a
 * handle, and each method is invoked through its generated callback table with lowered arguments
 * and a completion; the completed result is then lifted and compared. Results come back through
 * Answer or a void completion, awaited under a five-second timeout. Across these tests, a returned
 * value arrives as returnValue, a declared callback exception as status 1 with a liftable error
 * buffer, and any other exception as status 2. The last test checks that the FIDO2 objects keep
 * their handles registered until they are destroyed.
 */
package com.zenronix.sdk

import com.zenronix.app.SignedOutTokens
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test

/** The app's TOTP prompt, passkey store and FIDO2 user interface, as the native side asks them through their callback tables. */
class AppPromptCallbacksTest {
    /**
     * Keeps the whole result, both status and return value, because some checks read the code and
     * others lift the value.
     */
    private class Answer : UniffiForeignFutureCompleteRustBuffer {
        val result = CompletableDeferred<UniffiForeignFutureResultRustBuffer.UniffiByValue>()
        override fun callback(callbackData: Long, result: UniffiForeignFutureResultRustBuffer.UniffiByValue) {
            this.result.complete(result)
        }
    }

    /**
     * Asks the prompt for one attempt number and waits up to five seconds for its answer.
     */
    private fun ask(handle: Long, attempt: Int) = runBlocking {
        val answer = Answer()
        uniffiCallbackInterfaceOnePasswordTwoFactorPrompt.provideTotp.callback(handle, attempt, answer, 1, UniffiForeignFutureDroppedCallbackStruct())
        withTimeout(5000) { answer.result.await() }
    }

    @Test
    fun thePromptAnswersPerAttemptOrFails() {
        UniffiLib
        val handle = FfiConverterTypeOnePasswordTwoFactorPrompt.lower(object : OnePasswordTwoFactorPrompt {
            // Each attempt maps to one outcome: a code, no code, a declared ZenronixException, or
            // a plain error.
            override suspend fun provideTotp(attempt: UInt): String? = when (attempt) {
                1u -> "123456"
                2u -> null
                3u -> throw ZenronixException.Generic("cancelled")
                else -> error("no screen")
            }
        })
        // Attempt 1 lifts to the code and attempt 2 lifts to null. Attempt 3's declared exception
        // gives status 1, and attempt 4's plain error gives status 2.
        assertEquals("123456", FfiConverterOptionalString.lift(ask(handle, 1).returnValue))
        assertEquals(null, FfiConverterOptionalString.lift(ask(handle, 2).returnValue))
        assertEquals(1.toByte(), ask(handle, 3).callStatus.code)
        assertEquals(2.toByte(), ask(handle, 4).callStatus.code)
    }

    @Test
    fun thePasskeyStoreFindsAndSavesForTheNativeSide() = runBlocking<Unit> {
        UniffiLib
        val saved = mutableListOf<com.zenronix.vault.EncryptionContext>()
        // Records the arguments of the last successful lookup so the test can check what the
        // native side passed.
        var asked: Triple<List<ByteArray>?, String, ByteArray?>? = null
        val handle = FfiConverterTypeFido2CredentialStore.lower(object : Fido2CredentialStore {
            override suspend fun findCredentials(ids: List<ByteArray>?, ripId: String, userHandle: ByteArray?): List<com.zenronix.vault.CipherView> {
                // This relying-party id makes the store throw its declared error, which the second
                // lookup below triggers.
                if (ripId == "locked.example") throw Fido2CallbackException.Internal("vault locked")
                asked = Triple(ids, ripId, userHandle)
                return emptyList()
            }

            override suspend fun allCredentials(): List<com.zenronix.vault.CipherListView> = emptyList()

            override suspend fun saveCredential(cred: com.zenronix.vault.EncryptionContext) {
                saved += cred
            }
        })
        val found = Answer()
        uniffiCallbackInterfaceFido2CredentialStore.findCredentials.callback(
            handle, FfiConverterOptionalSequenceByteArray.lower(listOf(byteArrayOf(1, 2))), FfiConverterString.lower("example.com"),
            FfiConverterOptionalByteArray.lower(null), found, 1, UniffiForeignFutureDroppedCallbackStruct(),
        )
        // The empty list the store returned comes back as an empty sequence.
        assertEquals(emptyList<com.zenronix.vault.CipherView>(), FfiConverterSequenceTypeCipherView.lift(withTimeout(5000) { found.result.await() }.returnValue))
        // The single id, lowered as bytes 1 and 2, must arrive intact, and the relying-party id
        // must match.
        assertEquals(listOf(1, 2), asked!!.first!!.single().map { it.toInt() })
        assertEquals("example.com", asked!!.second)
        val locked = Answer()
        uniffiCallbackInterfaceFido2CredentialStore.findCredentials.callback(
            handle, FfiConverterOptionalSequenceByteArray.lower(null), FfiConverterString.lower("locked.example"),
            FfiConverterOptionalByteArray.lower(null), locked, 2, UniffiForeignFutureDroppedCallbackStruct(),
        )
        val status = withTimeout(5000) { locked.result.await() }.callStatus
        assertEquals(1.toByte(), status.code)
        // The error buffer lifts back to a Fido2 callback error that carries the thrown message.
        assertEquals("vault locked", FfiConverterTypeFido2CallbackError.lift(status.error_buf).message)

        val context = com.zenronix.vault.EncryptionContext("user-1", null, com.zenronix.vault.Cipher("c1", "sealed"))
        val done = CompletableDeferred<Byte>()
        // saveCredential is a void callback, so it gets its own completion that records only the
        // status code.
        uniffiCallbackInterfaceFido2CredentialStore.saveCredential.callback(
            handle, com.zenronix.vault.FfiConverterTypeEncryptionContext.INSTANCE.lower(context),
            object : UniffiForeignFutureCompleteVoid {
                override fun callback(callbackData: Long, result: UniffiForeignFutureResultVoid.UniffiByValue) {
                    done.complete(result.callStatus.code)
                }
            },
            3, UniffiForeignFutureDroppedCallbackStruct(),
        )
        assertEquals(0.toByte(), withTimeout(5000) { done.await() })
        // The context must arrive equal to the one lowered and be saved exactly once.
        assertEquals(listOf(context), saved)
    }

    @Test
    fun theUserInterfaceChecksAndPicksForTheNativeSide() = runBlocking<Unit> {
        UniffiLib
        val github = com.zenronix.vault.CipherView("c1", "github", null)
        val handle = FfiConverterTypeFido2UserInterface.lower(object : Fido2UserInterface {
            // Verification is granted only when it is both required and enabled. With
            // isVerificationEnabled false, options (true, true) give (true, false).
            override suspend fun checkUser(options: com.zenronix.fido.CheckUserOptions, hint: UiHint) =
                CheckUserResult(options.requirePresence, options.requireVerification && isVerificationEnabled())

            override suspend fun pickCredentialForAuthentication(availableCredentials: List<com.zenronix.vault.CipherView>) =
                CipherViewWrapper(availableCredentials.firstOrNull { it.name == "github" } ?: throw Fido2CallbackException.Internal("none picked"))

            override suspend fun checkUserAndPickCredentialForCreation(options: com.zenronix.fido.CheckUserOptions, newCredential: com.zenronix.vault.Fido2CredentialNewView) =
                CheckUserAndPickCredentialForCreationResult(CipherViewWrapper(com.zenronix.vault.CipherView(null, newCredential.credentialId, null)), CheckUserResult(true, false))

            override fun isVerificationEnabled() = false
        })
        val options = com.zenronix.fido.FfiConverterTypeCheckUserOptions.lower(com.zenronix.fido.CheckUserOptions(true, true))
        val checked = Answer()
        uniffiCallbackInterfaceFido2UserInterface.checkUser.callback(handle, options, FfiConverterTypeUIHint.lower(UiHint()), checked, 1, UniffiForeignFutureDroppedCallbackStruct())
        assertEquals(CheckUserResult(true, false), FfiConverterTypeCheckUserResult.lift(withTimeout(5000) { checked.result.await() }.returnValue))

        val picked = Answer()
        val ciphers = listOf(com.zenronix.vault.CipherView("c0", "mail", null), github)
        uniffiCallbackInterfaceFido2UserInterface.pickCredentialForAuthentication.callback(handle, FfiConverterSequenceTypeCipherView.lower(ciphers), picked, 2, UniffiForeignFutureDroppedCallbackStruct())
        // From mail and github, the github credential comes back wrapped.
        assertEquals(CipherViewWrapper(github), FfiConverterTypeCipherViewWrapper.lift(withTimeout(5000) { picked.result.await() }.returnValue))
        val none = Answer()
        uniffiCallbackInterfaceFido2UserInterface.pickCredentialForAuthentication.callback(handle, FfiConverterSequenceTypeCipherView.lower(emptyList()), none, 3, UniffiForeignFutureDroppedCallbackStruct())
        // An empty list makes the pick throw, and the error buffer carries its message.
        val status = withTimeout(5000) { none.result.await() }.callStatus
        assertEquals("none picked", FfiConverterTypeFido2CallbackError.lift(status.error_buf).message)

        val created = Answer()
        uniffiCallbackInterfaceFido2UserInterface.checkUserAndPickCredentialForCreation.callback(
            handle, com.zenronix.fido.FfiConverterTypeCheckUserOptions.lower(com.zenronix.fido.CheckUserOptions(true, false)),
            com.zenronix.vault.FfiConverterTypeFido2CredentialNewView.lower(com.zenronix.vault.Fido2CredentialNewView("cred-9")), created, 4, UniffiForeignFutureDroppedCallbackStruct(),
        )
        val result = FfiConverterTypeCheckUserAndPickCredentialForCreationResult.lift(withTimeout(5000) { created.result.await() }.returnValue)
        assertEquals("cred-9", result.cipher.cipher.name)

        // isVerificationEnabled is called synchronously and writes into this reference. It starts
        // at 1, so reading 0 shows that the call wrote false.
        val enabled = com.sun.jna.ptr.ByteByReference(1)
        uniffiCallbackInterfaceFido2UserInterface.isVerificationEnabled.callback(handle, enabled, UniffiRustCallStatus())
        assertEquals(0.toByte(), enabled.value)
    }

    @Test
    fun theFido2AuthenticatorAndClientHoldTheAppsUserInterfaceAndStoreUntilDestroyed() {
        val fido2 = Client(SignedOutTokens).platform().fido2()
        // Builds an implementation whose every method throws, so building the authenticator and
        // client passes only if they invoke nothing on these objects.
        fun <T> unasked(type: Class<T>): T = type.cast(java.lang.reflect.Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> error("not asked") })
        // Counts the handles currently registered for user interfaces and for credential stores.
        fun held() = FfiConverterTypeFido2UserInterface.handleMap.size to FfiConverterTypeFido2CredentialStore.handleMap.size
        val before = held()
        val authenticator = fido2.authenticator(unasked(Fido2UserInterface::class.java), unasked(Fido2CredentialStore::class.java))
        val client = fido2.client(unasked(Fido2UserInterface::class.java), unasked(Fido2CredentialStore::class.java))
        // The authenticator and the client each register one user interface and one store, so both
        // counts grow by 2.
        assertEquals(before.first + 2 to before.second + 2, held())
        authenticator.destroy()
        client.destroy()
        // Destroying them releases those handles and returns both counts to their starting values.
        assertEquals(before, held())
        fido2.destroy()
        // Once the fido2 object is destroyed, asking it for a client throws IllegalStateException.
        org.junit.Assert.assertThrows(IllegalStateException::class.java) { fido2.client(unasked(Fido2UserInterface::class.java), unasked(Fido2CredentialStore::class.java)) }
    }
}
