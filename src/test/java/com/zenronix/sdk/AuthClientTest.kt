/*
 * Drives the SDK's auth client through whole flows and checks each result with plain JVM crypto.
 * Every test builds fresh Clients with SignedOutTokens: one registers, another logs in, and a
 * third unlocks. Accounts therefore outlive the Client that made them. Clients that never had user
 * crypto initialized are used to show which calls throw and which return false. Keys that the SDK
 * seals to an RSA public key are opened here with RSA-OAEP and compared byte for byte with the key
 * they should carry.
 */
package com.zenronix.sdk

import com.zenronix.app.SignedOutTokens
import com.zenronix.auth.JitMasterPasswordRegistrationRequest
import com.zenronix.auth.PasswordLoginRequest
import com.zenronix.auth.TdeRegistrationRequest
import com.zenronix.auth.UserMasterPasswordRegistrationRequest
import com.zenronix.core.FingerprintRequest
import com.zenronix.core.InitUserCryptoMethod
import com.zenronix.core.InitUserCryptoRequest
import com.zenronix.core.MasterPasswordPolicyOptions
import com.zenronix.crypto.HashPurpose
import com.zenronix.crypto.Kdf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.PrivateKey
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Base64
import java.util.UUID
import javax.crypto.Cipher

class AuthClientTest {
    private val kdf = Kdf.Pbkdf2(5000u)

    /**
     * A new Client has no access token and no unlocked user crypto, which the refusal checks rely
     * on.
     */
    private fun newClient() = Client(SignedOutTokens)

    /**
     * A random UUID in each address keeps one run's accounts apart from another's, so a duplicate
     * registration happens only where a test reuses an email on purpose.
     */
    private fun email() = "user-${UUID.randomUUID()}@example.com"

    private fun decode(text: String) = Base64.getDecoder().decode(text)

    /**
     * Decrypts base64 ciphertext with RSA/OAEP (SHA-1, MGF1) to recover the raw user key that the
     * SDK sealed to an organization, device or request public key.
     */
    private fun unseal(key: PrivateKey, sealed: String): ByteArray =
        Cipher.getInstance("RSA/ECB/OAEPWithSHA-1AndMGF1Padding").apply { init(Cipher.DECRYPT_MODE, key) }.doFinal(decode(sealed))

    /**
     * Drops the "-----" armour lines, joins the rest and MIME-decodes it as PKCS#8, because the
     * device private key comes back as PEM text.
     */
    private fun privateKeyOf(pem: String): PrivateKey = KeyFactory.getInstance("RSA")
        .generatePrivate(PKCS8EncodedKeySpec(Base64.getMimeDecoder().decode(pem.lines().filter { !it.startsWith("-----") }.joinToString(""))))

    /**
     * A new 2048-bit pair for each use. Its X.509 public encoding goes to the SDK as base64, and
     * its private half unseals the admin-reset copy.
     */
    private fun organizationKeys() = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()

    @Test
    fun registerThenPreloginAndLogInThenUnlock() = runBlocking<Unit> {
        val email = email()
        val auth = newClient().auth()
        val registered = auth.registration().postKeysForUserPasswordRegistration(UserMasterPasswordRegistrationRequest(email, "correct horse", kdf))
        // A second registration with the same email fails even with another password, so the email
        // alone must be unique.
        assertThrows(ZenronixException.Generic::class.java) {
            runBlocking { auth.registration().postKeysForUserPasswordRegistration(UserMasterPasswordRegistrationRequest(email, "other", kdf)) }
        }

        val login = newClient().auth().login()
        val prelogin = login.getPasswordPrelogin(email)
        // Prelogin hands back the Kdf stored at registration, which the login and unlock below
        // then reuse.
        assertEquals(kdf, prelogin.kdf)
        val wrong = assertThrows(ZenronixException.Generic::class.java) {
            runBlocking { login.loginViaPassword(PasswordLoginRequest(email, "wrong horse", prelogin.kdf)) }
        }
        assertEquals("wrong password", wrong.message)
        // Prelogin for an email nobody registered throws instead of returning a default Kdf.
        assertThrows(ZenronixException.Generic::class.java) { runBlocking { login.getPasswordPrelogin(email()) } }
        val response = login.loginViaPassword(PasswordLoginRequest(email, "correct horse", prelogin.kdf))
        // Login returns the same encrypted user key that registration produced.
        assertEquals(registered.userKey, response.userKey)

        val client = newClient()
        client.crypto().initializeUserCrypto(
            InitUserCryptoRequest(prelogin.kdf, email, response.privateKey, InitUserCryptoMethod.Password("correct horse", response.userKey)),
        )
        val clientAuth = client.auth()
        val local = clientAuth.hashPassword("correct horse", email, kdf, HashPurpose.LOCAL_AUTHORIZATION)
        assertTrue(clientAuth.validatePassword("correct horse", local))
        assertFalse(clientAuth.validatePassword("wrong horse", local))
        // On success validatePasswordUserKey returns the same local-authorization hash. A wrong
        // password throws instead of returning false, unlike validatePassword.
        assertEquals(local, clientAuth.validatePasswordUserKey("correct horse", response.userKey))
        assertThrows(ZenronixException.Generic::class.java) { runBlocking { clientAuth.validatePasswordUserKey("wrong horse", response.userKey) } }
    }

    @Test
    fun theServerHashDependsOnPasswordEmailKdfAndPurpose() = runBlocking<Unit> {
        val auth = newClient().auth()
        val email = email()
        val server = auth.hashPassword("secret", email, kdf, HashPurpose.SERVER_AUTHORIZATION)
        // The server hash equals makeRegisterKeys' masterPasswordHash. Each assert below changes
        // one input (purpose, email, Kdf) and must get a different hash.
        assertEquals(server, auth.makeRegisterKeys("secret", email, kdf).masterPasswordHash)
        assertNotEquals(server, auth.hashPassword("secret", email, kdf, HashPurpose.LOCAL_AUTHORIZATION))
        assertNotEquals(server, auth.hashPassword("secret", email(), kdf, HashPurpose.SERVER_AUTHORIZATION))
        assertNotEquals(server, auth.hashPassword("secret", email, Kdf.Argon2id(2u, 16u, 1u), HashPurpose.SERVER_AUTHORIZATION))
    }

    @Test
    fun pinsValidateAgainstTheKeysTheyProtect() = runBlocking<Unit> {
        val client = newClient()
        client.crypto().initializeUserCrypto(
            InitUserCryptoRequest(kdf, email(), null, InitUserCryptoMethod.DecryptedKey(Base64.getEncoder().encodeToString(ByteArray(32) { 4 }))),
        )
        val enrolled = client.crypto().enrollPin("2468")
        val auth = client.auth()
        assertTrue(auth.validatePin("2468", enrolled.pinProtectedUserKeyEnvelope))
        assertFalse(auth.validatePin("1357", enrolled.pinProtectedUserKeyEnvelope))
        assertTrue(auth.validatePinProtectedUserKeyEnvelope(enrolled.pinProtectedUserKeyEnvelope, "2468"))
        assertFalse(auth.validatePinProtectedUserKeyEnvelope(enrolled.pinProtectedUserKeyEnvelope, "1357"))
        // A client without unlocked crypto answers false even for the right PIN, rather than
        // throwing.
        assertFalse(newClient().auth().validatePinProtectedUserKeyEnvelope(enrolled.pinProtectedUserKeyEnvelope, "2468"))
    }

    @Test
    fun strengthAndPolicy() {
        val auth = newClient().auth()
        // The scores checked here are 0 and 3. The email's local part inside the password drags
        // the next case to 0, as does an extra word matched regardless of case.
        assertEquals(0, auth.passwordStrength("abc", "someone@example.com", emptyList()).toInt())
        assertEquals(3, auth.passwordStrength("Tr0ub4dor&3x", "someone@example.com", emptyList()).toInt())
        assertEquals(0, auth.passwordStrength("Someone-Tr0ub4dor&3x", "someone@example.com", emptyList()).toInt())
        assertEquals(0, auth.passwordStrength("Tr0ub4dor&3x-zenronix", "a@example.com", listOf("Zenronix")).toInt())
        // Minimum score 3, minimum length 12, and upper, lower and digits required. Each failing
        // case breaks one rule: score 2, no uppercase (length 13, score 4), and length 9.
        val policy = MasterPasswordPolicyOptions(3u, 12u, requireUpper = true, requireLower = true, requireNumbers = true, requireSpecial = false)
        assertTrue(auth.satisfiesPolicy("Tr0ub4dor&3x", 3u, policy))
        assertFalse(auth.satisfiesPolicy("Tr0ub4dor&3x", 2u, policy))
        assertFalse(auth.satisfiesPolicy("tr0ub4dor&3xy", 4u, policy))
        assertFalse(auth.satisfiesPolicy("Tr0ub4&3x", 4u, policy))
    }

    @Test
    fun trustedDeviceAndOrganizationRegistrations() = runBlocking<Unit> {
        val organization = organizationKeys()
        val orgPublicKey = Base64.getEncoder().encodeToString(organization.public.encoded)
        val client = newClient()
        val auth = client.auth()
        // makeRegisterTdeKeys puts a new user key into this client, read back just after.
        // adminReset is that key sealed to the organization.
        val tde = auth.makeRegisterTdeKeys(email(), orgPublicKey, rememberDevice = true)
        val userKey = decode(client.crypto().getUserEncryptionKey())
        assertArrayEquals(userKey, unseal(organization.private, tde.adminReset))
        val device = tde.deviceKey!!
        // The device's private key is encrypted under deviceKey, and protectedUserKey is the user
        // key sealed to the matching public key.
        val devicePrivateKey = client.crypto().symmetricDecryptString(device.protectedDevicePrivateKey, decode(device.deviceKey))
        assertArrayEquals(userKey, unseal(privateKeyOf(devicePrivateKey), device.protectedUserKey))
        // With rememberDevice false, no device keys are made.
        assertEquals(null, auth.makeRegisterTdeKeys(email(), orgPublicKey, rememberDevice = false).deviceKey)
        assertThrows(ZenronixException.Generic::class.java) { runBlocking { auth.makeRegisterTdeKeys(email(), "not a key", false) } }
        // trustDevice needs unlocked user crypto, so a fresh client throws.
        assertThrows(ZenronixException.Generic::class.java) { newClient().auth().trustDevice() }

        val registration = auth.registration()
        val tdeEmail = email()
        val registered = registration.postKeysForTdeRegistration(TdeRegistrationRequest(tdeEmail, orgPublicKey))
        assertEquals(32, decode(registered.userKey).size)
        val noPassword = assertThrows(ZenronixException.Generic::class.java) {
            runBlocking { auth.login().loginViaPassword(PasswordLoginRequest(tdeEmail, "", kdf)) }
        }
        // A TDE account has no password hash, so password login fails with this exact message.
        assertEquals("the account has no master password", noPassword.message)

        val jitEmail = email()
        val jit = registration.postKeysForJitPasswordRegistration(JitMasterPasswordRegistrationRequest(jitEmail, "jit password", kdf, orgPublicKey))
        // A JIT account logs in with its password and yields the key returned at registration.
        assertEquals(jit.userKey, auth.login().loginViaPassword(PasswordLoginRequest(jitEmail, "jit password", kdf)).userKey)
        assertThrows(ZenronixException.Generic::class.java) {
            runBlocking { registration.postKeysForJitPasswordRegistration(JitMasterPasswordRegistrationRequest(email(), "p", kdf, "AAAA")) }
        }

        val connector = registration.postKeysForKeyConnectorRegistration("https://key-connector.example", "org")
        // The user key is wrapped under the returned masterKey, and unwrapping it gives 32 bytes.
        assertEquals(32, client.crypto().unwrapSymmetricKey(connector.userKey, decode(connector.masterKey)).size)
        val keys = auth.makeKeyConnectorKeys()
        assertEquals(32, client.crypto().unwrapSymmetricKey(keys.encryptedUserKey, decode(keys.masterKey)).size)
        // An empty connector URL is rejected.
        assertThrows(ZenronixException.Generic::class.java) { runBlocking { registration.postKeysForKeyConnectorRegistration("", "org") } }
    }

    @Test
    fun anApprovedAuthRequestCarriesTheUserKeyToTheRequestingDevice() = runBlocking<Unit> {
        val request = newClient().auth().newAuthRequest("someone@example.com")
        // The fingerprint has five dash-separated words, and the access code is 25 characters
        // long.
        assertEquals(5, request.fingerprint.split("-").size)
        assertEquals(25, request.accessCode.length)
        val approver = newClient()
        val userKey = ByteArray(32) { 6 }
        approver.crypto().initializeUserCrypto(
            InitUserCryptoRequest(kdf, "someone@example.com", null, InitUserCryptoMethod.DecryptedKey(Base64.getEncoder().encodeToString(userKey))),
        )
        val approval = approver.auth().approveAuthRequest(request.publicKey)
        // The request's private key is base64 PKCS#8 without PEM armour, unlike the device key
        // above.
        val requestKey = KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(decode(request.privateKey)))
        assertArrayEquals(userKey, unseal(requestKey, approval))
        // Approval needs an unlocked user key to seal, so a fresh client throws.
        assertThrows(ZenronixException.Generic::class.java) { newClient().auth().approveAuthRequest(request.publicKey) }
    }

    @Test
    fun fingerprintsComeFromTheMaterialAndThePublicKey() = runBlocking<Unit> {
        val email = email()
        val client = newClient()
        val keys = client.auth().makeRegisterKeys("pw", email, kdf)
        client.crypto().initializeUserCrypto(InitUserCryptoRequest(kdf, email, keys.privateKey, InitUserCryptoMethod.Password("pw", keys.encryptedUserKey)))
        val platform = client.platform()
        platform.loadFlags(mapOf("new-ui" to true))
        val phrase = platform.fingerprint(FingerprintRequest("user-1", keys.publicKey))
        assertEquals(5, phrase.split("-").size)
        // userFingerprint reads the unlocked account's public key, so it matches the explicit
        // request for the same id and differs for another id.
        assertEquals(phrase, platform.userFingerprint("user-1"))
        assertNotEquals(phrase, platform.userFingerprint("user-2"))
        assertThrows(ZenronixException.Generic::class.java) { platform.fingerprint(FingerprintRequest("user-1", "AAAA")) }
        // Without unlocked crypto there is no public key to use, so the call throws.
        assertThrows(ZenronixException.Generic::class.java) { newClient().platform().userFingerprint("user-1") }
    }
}
