package com.zenronix.sdk

import com.zenronix.collections.AncestorMap
import com.zenronix.collections.Collection
import com.zenronix.collections.CollectionDecryptException
import com.zenronix.collections.CollectionEncryptException
import com.zenronix.collections.CollectionView
import com.zenronix.collections.DecryptCollectionListResult
import com.zenronix.core.ClientManagedTokens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class CollectionsClientTest {
    private val collections = Client(object : ClientManagedTokens {
        override suspend fun getAccessToken(): String? = null
    }).collections()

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
    fun withoutTheOrganizationKeyNothingIsEncryptedOrDecrypted() {
        val sealed = Collection("a", "org", "encrypted-name")
        assertThrows(CollectionDecryptException.MissingKey::class.java) { collections.decrypt(sealed) }
        assertThrows(CollectionEncryptException.MissingKey::class.java) { collections.encryptList(listOf(work)) }
        assertEquals(DecryptCollectionListResult(emptyList(), listOf(sealed)), collections.decryptListWithFailures(listOf(sealed)))
    }
}
