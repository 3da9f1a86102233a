package com.zenronix.sdk

import com.zenronix.app.MemoryCipherRepository
import com.zenronix.app.MemoryLocalUserDataKeyStateRepository
import com.zenronix.app.MemoryOrganizationSharedKeyRepository
import com.zenronix.app.MemoryPolicyRepository
import com.zenronix.app.MemoryProfileOrganizationRepository
import com.zenronix.app.MemorySendRepository
import com.zenronix.app.SignedOutTokens
import com.zenronix.core.FfiConverterTypeOrganizationSharedKey
import com.zenronix.core.LocalUserDataKeyState
import com.zenronix.core.OrganizationSharedKey
import com.zenronix.organizations.ProfileOrganization
import com.zenronix.policies.FfiConverterTypePolicy
import com.zenronix.vault.Cipher
import com.zenronix.vault.FfiConverterTypeCipher
import com.zenronix.policies.Policy
import com.zenronix.policies.PolicyType
import com.zenronix.send.FfiConverterTypeSend
import com.zenronix.send.Send
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The app's policy and send repositories, as the native side reaches them through their callback tables. */
class RepositoryCallbacksTest {
    private class BrokenSends : SendRepository by MemorySendRepository() {
        override suspend fun get(key: String): Send? = if (key == "locked") throw RepositoryException.Internal("store is locked") else error("disk gone")
    }

    private class Done : UniffiForeignFutureCompleteVoid {
        val status = CompletableDeferred<Byte>()
        override fun callback(callbackData: Long, result: UniffiForeignFutureResultVoid.UniffiByValue) {
            status.complete(result.callStatus.code)
        }
    }

    private class Value : UniffiForeignFutureCompleteRustBuffer {
        val result = CompletableDeferred<UniffiForeignFutureResultRustBuffer.UniffiByValue>()
        override fun callback(callbackData: Long, result: UniffiForeignFutureResultRustBuffer.UniffiByValue) {
            this.result.complete(result)
        }
    }

    private class Flag : UniffiForeignFutureCompleteI8 {
        val value = CompletableDeferred<Byte>()
        override fun callback(callbackData: Long, result: UniffiForeignFutureResultI8.UniffiByValue) {
            value.complete(result.returnValue)
        }
    }

    private fun <T> await(deferred: CompletableDeferred<T>): T = runBlocking { withTimeout(5000) { deferred.await() } }

    private fun out() = UniffiForeignFutureDroppedCallbackStruct()

    private fun policy(id: String) = Policy(id, "org", PolicyType.MASTER_PASSWORD, null, true, null)

    @Test
    fun eachSlotReachesTheAppsPolicyRepository() {
        UniffiLib // loading the library registers the callback tables
        val store = MemoryPolicyRepository()
        val handle = FfiConverterTypePolicyRepository.lower(store)
        fun done(call: (Done) -> Unit) = assertEquals(0.toByte(), Done().also(call).let { await(it.status) })

        done { uniffiCallbackInterfacePolicyRepository.set.callback(handle, FfiConverterString.lower("p1"), FfiConverterTypePolicy.lower(policy("p1")), it, 1, out()) }
        done { uniffiCallbackInterfacePolicyRepository.setBulk.callback(handle, FfiConverterMapStringTypePolicy.lower(mapOf("p2" to policy("p2"), "p3" to policy("p3"))), it, 2, out()) }
        val got = Value().also { uniffiCallbackInterfacePolicyRepository.get.callback(handle, FfiConverterString.lower("p2"), it, 3, out()) }
        assertEquals(policy("p2"), FfiConverterOptionalTypePolicy.lift(await(got.result).returnValue))
        val has = Flag().also { uniffiCallbackInterfacePolicyRepository.has.callback(handle, FfiConverterString.lower("p3"), it, 4, out()) }
        assertEquals(1.toByte(), await(has.value))
        done { uniffiCallbackInterfacePolicyRepository.remove.callback(handle, FfiConverterString.lower("p3"), it, 5, out()) }
        done { uniffiCallbackInterfacePolicyRepository.removeBulk.callback(handle, FfiConverterSequenceString.lower(listOf("p1")), it, 6, out()) }
        val listed = Value().also { uniffiCallbackInterfacePolicyRepository.list.callback(handle, it, 7, out()) }
        assertEquals(listOf(policy("p2")), FfiConverterSequenceTypePolicy.lift(await(listed.result).returnValue))
        done { uniffiCallbackInterfacePolicyRepository.removeAll.callback(handle, it, 8, out()) }
        assertTrue(runBlocking { store.list() }.isEmpty())
        uniffiCallbackInterfacePolicyRepository.uniffiFree.callback(handle)
    }

    @Test
    fun aSendRepositoryFailureIsTypedOrUnexpected() {
        UniffiLib
        val handle = FfiConverterTypeSendRepository.lower(BrokenSends())
        val typed = await(Value().also { uniffiCallbackInterfaceSendRepository.get.callback(handle, FfiConverterString.lower("locked"), it, 1, out()) }.result)
        assertEquals(1.toByte(), typed.callStatus.code)
        assertEquals("store is locked", FfiConverterTypeRepositoryError.lift(typed.callStatus.error_buf).message)
        val unexpected = await(Value().also { uniffiCallbackInterfaceSendRepository.get.callback(handle, FfiConverterString.lower("other"), it, 2, out()) }.result)
        assertEquals(2.toByte(), unexpected.callStatus.code)
        val done = Done().also { uniffiCallbackInterfaceSendRepository.set.callback(handle, FfiConverterString.lower("s1"), FfiConverterTypeSend.lower(Send("s1", "k", "n", null)), it, 3, out()) }
        assertEquals(0.toByte(), await(done.status))
    }

    @Test
    fun sharedKeysAndKeyStatesReachTheirStoresOnceRegistered() {
        val sharedKeys = MemoryOrganizationSharedKeyRepository()
        val keyStates = MemoryLocalUserDataKeyStateRepository()
        Client(SignedOutTokens).platform().state().registerClientManagedRepositories(Repositories(null, MemoryPolicyRepository(), null, sharedKeys, keyStates, MemoryCipherRepository(), MemoryProfileOrganizationRepository()))

        val keyHandle = FfiConverterTypeOrganizationSharedKeyRepository.lower(sharedKeys)
        val key = OrganizationSharedKey("org-1", "sealed")
        val coreKey = FfiConverterTypeOrganizationSharedKey.lower(key)
        val stored = Done().also { uniffiCallbackInterfaceOrganizationSharedKeyRepository.set.callback(keyHandle, FfiConverterString.lower("org-1"), coreKey, it, 1, out()) }
        assertEquals(0.toByte(), await(stored.status))
        val got = Value().also { uniffiCallbackInterfaceOrganizationSharedKeyRepository.get.callback(keyHandle, FfiConverterString.lower("org-1"), it, 2, out()) }
        assertEquals(key, FfiConverterOptionalTypeOrganizationSharedKey.lift(await(got.result).returnValue))

        val stateHandle = FfiConverterTypeLocalUserDataKeyStateRepository.lower(keyStates)
        val states = mapOf("u1" to LocalUserDataKeyState("w1"), "u2" to LocalUserDataKeyState("w2"))
        val bulk = Done().also { uniffiCallbackInterfaceLocalUserDataKeyStateRepository.setBulk.callback(stateHandle, FfiConverterMapStringTypeLocalUserDataKeyState.lower(states), it, 3, out()) }
        assertEquals(0.toByte(), await(bulk.status))
        assertEquals(states, runBlocking { states.mapValues { keyStates.get(it.key) } })
    }

    @Test
    fun ciphersAndProfileOrganizationsReachTheirStores() {
        UniffiLib
        val ciphers = MemoryCipherRepository()
        val cipherHandle = FfiConverterTypeCipherRepository.lower(ciphers)
        val cipher = Cipher("c1", "sealed name")
        val stored = Done().also { uniffiCallbackInterfaceCipherRepository.set.callback(cipherHandle, FfiConverterString.lower("c1"), FfiConverterTypeCipher.INSTANCE.lower(cipher), it, 1, out()) }
        assertEquals(0.toByte(), await(stored.status))
        val has = Flag().also { uniffiCallbackInterfaceCipherRepository.has.callback(cipherHandle, FfiConverterString.lower("c1"), it, 2, out()) }
        assertEquals(1.toByte(), await(has.value))

        val organizations = MemoryProfileOrganizationRepository()
        val organizationHandle = FfiConverterTypeProfileOrganizationRepository.lower(organizations)
        val organization = ProfileOrganization("org-1", "Acme")
        val bulk = Done().also {
            uniffiCallbackInterfaceProfileOrganizationRepository.setBulk.callback(organizationHandle, FfiConverterMapStringTypeProfileOrganization.lower(mapOf("org-1" to organization)), it, 3, out())
        }
        assertEquals(0.toByte(), await(bulk.status))
        val listed = Value().also { uniffiCallbackInterfaceProfileOrganizationRepository.list.callback(organizationHandle, it, 4, out()) }
        assertEquals(listOf(organization), FfiConverterSequenceTypeProfileOrganization.lift(await(listed.result).returnValue))
    }
}
