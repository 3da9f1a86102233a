package com.zenronix.sdk

import com.zenronix.app.SignedOutTokens
import com.zenronix.collections.AncestorMap
import com.zenronix.collections.Collection
import com.zenronix.collections.CollectionDecryptException
import com.zenronix.collections.CollectionEncryptException
import com.zenronix.collections.CollectionView
import com.zenronix.collections.DecryptCollectionListResult
import com.zenronix.core.InitOrgCryptoRequest
import com.zenronix.core.InitUserCryptoMethod
import com.zenronix.core.InitUserCryptoRequest
import com.zenronix.crypto.Kdf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import java.security.KeyPairGenerator
import java.util.Base64
import javax.crypto.Cipher

class CollectionsClientTest {
    private val client = Client(SignedOutTokens)
    private val collections = client.collections()

    private val work = CollectionView("a", "org", "Work")
    private val projects = CollectionView("b", "org", "Work/Projects")
    private val year = CollectionView("c", "org", "Work/Projects/2026")
    private val home = CollectionView("d", "org", "Home")
    private val elsewhere = CollectionView("e", "other-org", "Work/Elsewhere")

    @Test
    fun treeNestsViewsByNameWithinTheirOrganization() {
        val tree = collections.getCollectionTree(listOf(work, projects, year, home, elsewhere))
        assertEquals(listOf(work, home, elsewhere), tree.getRootItems().map { it.getItem() })
        assertEquals(5, tree.getFlatItems().size)
        val leaf = tree.getItemForView(year)!!
        assertEquals(projects, leaf.getParent())
        assertEquals(emptyList<CollectionView>(), leaf.getChildren())
        assertEquals(AncestorMap(mapOf("b" to "Work/Projects", "a" to "Work")), leaf.getAncestors())
        assertEquals(listOf(projects), tree.getItemForView(work)!!.getChildren())
        assertNull(tree.getItemForView(work)!!.getParent())
        assertNull(tree.getItemForView(CollectionView("z", "org", "Work")))
    }

    @Test
    fun namesEncryptUnderTheOrganizationKeyThatCryptoHolds() = runBlocking<Unit> {
        val userKey = ByteArray(32) { 1 }
        val pair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        val pem = "-----BEGIN PRIVATE KEY-----\n" + Base64.getMimeEncoder().encodeToString(pair.private.encoded) + "\n-----END PRIVATE KEY-----\n"
        val crypto = client.crypto()
        val privateKey = crypto.symmetricEncryptString(pem, userKey)
        val method = InitUserCryptoMethod.DecryptedKey(Base64.getEncoder().encodeToString(userKey))
        crypto.initializeUserCrypto(InitUserCryptoRequest(Kdf.Pbkdf2(5000u), "user@example.com", privateKey, method))
        val sealedOrgKey = Cipher.getInstance("RSA/ECB/OAEPWithSHA-1AndMGF1Padding").apply { init(Cipher.ENCRYPT_MODE, pair.public) }
            .doFinal(ByteArray(32) { 2 })
        crypto.initializeOrgCrypto(InitOrgCryptoRequest(mapOf("org" to Base64.getEncoder().encodeToString(sealedOrgKey))))

        val sealed = collections.encryptList(listOf(work, projects))
        assertEquals(listOf("a", "b"), sealed.map { it.id })
        assertNotEquals("Work", sealed[0].name)
        assertEquals(projects, collections.decrypt(sealed[1]))
        assertEquals(listOf(work, projects), collections.decryptList(sealed))
        val foreign = Collection("e", "other-org", sealed[0].name)
        assertThrows(CollectionEncryptException.MissingKey::class.java) { collections.encrypt(elsewhere) }
        assertThrows(CollectionDecryptException.MissingKey::class.java) { collections.decryptList(listOf(sealed[0], foreign)) }
        val wrongName = Collection("f", "org", "not an EncString")
        assertEquals(
            DecryptCollectionListResult(listOf(work), listOf(foreign, wrongName)),
            collections.decryptListWithFailures(listOf(foreign, sealed[0], wrongName)),
        )
    }
}
