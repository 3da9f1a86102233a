package com.zenronix.sdk

import com.zenronix.app.SignedOutTokens
import com.zenronix.ssh.KeyAlgorithm
import com.zenronix.ssh.SshKeyImportException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.util.Base64

class SshClientTest {
    private val ssh = Client(SignedOutTokens).ssh()

    private val encryptedEd25519 = """
        -----BEGIN ENCRYPTED PRIVATE KEY-----
        MIGbMFcGCSqGSIb3DQEFDTBKMCkGCSqGSIb3DQEFDDAcBAhWUaatD4oAVwICCAAw
        DAYIKoZIhvcNAgkFADAdBglghkgBZQMEASoEEJ7hW5tqn3n208P48/x4aawEQKR7
        E7nkwJ1n6mnD+ZK/7waFtE7f9kCQGp9f6uNBHNyRyg056yIigWhkp42txKzJjgtr
        I+10//JT5NOHSUhCFMU=
        -----END ENCRYPTED PRIVATE KEY-----
    """.trimIndent()

    @Test
    fun generatedKeysCarryTheirPublicLineAndFingerprintAndImportBack() {
        for ((algorithm, type) in listOf(KeyAlgorithm.ED25519 to "ssh-ed25519", KeyAlgorithm.RSA3072 to "ssh-rsa")) {
            val key = ssh.generateSshKey(algorithm)
            val (prefix, blob) = key.publicKey.split(" ")
            assertEquals(type, prefix)
            val digest = MessageDigest.getInstance("SHA-256").digest(Base64.getDecoder().decode(blob))
            assertEquals("SHA256:" + Base64.getEncoder().withoutPadding().encodeToString(digest), key.fingerprint)
            assertTrue(key.privateKey.startsWith("-----BEGIN PRIVATE KEY-----"))
            assertEquals(key, ssh.importSshKey(key.privateKey, ""))
        }
    }

    @Test
    fun importOpensAnEncryptedKeyOrSaysWhyNot() {
        val key = ssh.importSshKey(encryptedEd25519, "correct-horse")
        assertEquals("ssh-ed25519 AAAAC3NzaC1lZDI1NTE5AAAAIKm978qMQhjmmNC6Dy0pI/f/Og72j4YZvImReaBnFCon", key.publicKey)
        assertEquals("SHA256:k7l99MVTKPmVhwPvjGomO+hADChFPfCSWHQmAzSCFRA", key.fingerprint)
        assertThrows(SshKeyImportException.WrongPassword::class.java) { ssh.importSshKey(encryptedEd25519, "wrong") }
        assertThrows(SshKeyImportException.ParsingException::class.java) { ssh.importSshKey("not a key", "") }
        val ec = KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair().private.encoded
        val ecPem = "-----BEGIN PRIVATE KEY-----\n" + Base64.getMimeEncoder().encodeToString(ec) + "\n-----END PRIVATE KEY-----\n"
        assertThrows(SshKeyImportException.UnsupportedKeyType::class.java) { ssh.importSshKey(ecPem, "") }
    }
}
