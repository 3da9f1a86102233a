package com.zenronix.sdk

import com.zenronix.app.MemoryFolderRepository
import com.zenronix.app.SignedOutTokens
import com.zenronix.core.InitUserCryptoMethod
import com.zenronix.core.InitUserCryptoRequest
import com.zenronix.crypto.Kdf
import com.zenronix.fido.CredentialsForAutofillException
import com.zenronix.fido.Fido2CredentialAutofillView
import com.zenronix.vault.CipherView
import com.zenronix.vault.Fido2Credential
import com.zenronix.vault.Folder
import com.zenronix.vault.FolderAddEditRequest
import com.zenronix.vault.FolderView
import com.zenronix.vault.PasswordHistoryView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import java.time.Instant
import java.util.Base64

class VaultClientTest {
    private fun unlockedClient(keyByte: Byte) = Client(SignedOutTokens).also {
        val key = Base64.getEncoder().encodeToString(ByteArray(32) { keyByte })
        runBlocking { it.crypto().initializeUserCrypto(InitUserCryptoRequest(Kdf.Pbkdf2(5000u), "a@example.com", null, InitUserCryptoMethod.DecryptedKey(key))) }
    }

    @Test
    fun foldersAreKeptEncryptedInTheAppsRegisteredRepository() = runBlocking<Unit> {
        val client = unlockedClient(1)
        val folders = client.vault().folders()
        val missing = assertThrows(ZenronixException.Generic::class.java) { runBlocking { folders.list() } }
        assertEquals("no folder repository is registered", missing.message)
        val repository = MemoryFolderRepository()
        client.platform().state().registerClientManagedRepositories(Repositories(repository))

        val work = folders.create(FolderAddEditRequest("Work"))
        val home = folders.create(FolderAddEditRequest("Home"))
        assertNotEquals(work.id, home.id)
        assertNotEquals("Work", repository.get(work.id!!)!!.name)
        assertEquals(FolderView(work.id, "Office"), folders.edit(work.id!!, FolderAddEditRequest("Office")))
        assertEquals(FolderView(work.id, "Office"), folders.get(work.id!!))
        assertEquals(listOf(FolderView(work.id, "Office"), home).sortedBy { it.id }, folders.list().sortedBy { it.id })
        assertThrows(ZenronixException.Generic::class.java) { runBlocking { folders.get("missing") } }
        assertThrows(ZenronixException.Generic::class.java) { runBlocking { folders.edit("missing", FolderAddEditRequest("x")) } }
        assertThrows(ZenronixException.Generic::class.java) { runBlocking { folders.create(FolderAddEditRequest("")) } }
    }

    @Test
    fun folderNamesEncryptUnderTheUserKey() {
        val folders = unlockedClient(1).vault().folders()
        val sealed = folders.encrypt(FolderView("f1", "Taxes"))
        assertEquals("f1", sealed.id)
        assertNotEquals("Taxes", sealed.name)
        assertEquals(FolderView("f1", "Taxes"), folders.decrypt(sealed))
        assertEquals(listOf(FolderView("f1", "Taxes"), FolderView(null, "New")), folders.decryptList(listOf(sealed, folders.encrypt(FolderView(null, "New")))))
        val otherKey = unlockedClient(2).vault().folders()
        assertThrows(ZenronixException.Generic::class.java) { otherKey.decryptList(listOf(sealed)) }
        assertThrows(ZenronixException.Generic::class.java) { otherKey.decrypt(Folder("f2", "not an EncString")) }
    }

    @Test
    fun usedPasswordsEncryptUnderTheUserKey() {
        val history = unlockedClient(1).vault().passwordHistory()
        val used = PasswordHistoryView("hunter2", Instant.ofEpochSecond(1_700_000_000, 5))
        val sealed = history.encrypt(used)
        assertNotEquals("hunter2", sealed.password)
        assertEquals(used.lastUsedDate, sealed.lastUsedDate)
        assertEquals(listOf(used, used), history.decryptList(listOf(sealed, sealed)))
        assertThrows(ZenronixException.Generic::class.java) { unlockedClient(2).vault().passwordHistory().decryptList(listOf(sealed)) }
    }

    @Test
    fun autofillOffersACiphersPasskeysWithTheirIdsDecrypted() {
        val client = unlockedClient(1)
        val sealedId = client.vault().folders().encrypt(FolderView(null, "credential-1")).name
        val fido2 = client.platform().fido2()
        val cipher = CipherView("c1", "github", listOf(Fido2Credential(sealedId)))
        assertEquals(listOf(Fido2CredentialAutofillView("credential-1", "c1")), fido2.getFido2AutofillCredentials(cipher))
        assertEquals(emptyList<Fido2CredentialAutofillView>(), fido2.getFido2AutofillCredentials(CipherView(null, "draft", null)))
        assertThrows(CredentialsForAutofillException.Generic::class.java) { fido2.getFido2AutofillCredentials(cipher.copy(id = null)) }
        assertThrows(CredentialsForAutofillException.Generic::class.java) { unlockedClient(2).platform().fido2().getFido2AutofillCredentials(cipher) }
    }
}
