/*
 * Drives the signed-in vault screens end to end under Robolectric through AppDriver. It mixes
 * scripted steps such as "click:Label" and "type:Field=value" with checks on what the screen shows
 * and on the ciphers and folders held in the vault repository's state flow. Each test starts from
 * AppDriver.start and calls logIn before any vault step. Steps run in order, and each one acts on
 * the screen the previous step left, so adding or dropping a click changes what later labels
 * resolve to. The two private helpers read results from outside the UI: the system clipboard, and
 * one cipher looked up by name.
 */
package com.zenronix.app.ui.vault

import android.content.ClipboardManager
import android.net.Uri
import com.zenronix.app.ui.AppDriver
import com.zenronix.app.ui.vault.model.VaultItemCipherType
import com.zenronix.app.ui.vault.model.contentOf
import com.zenronix.app.ui.vault.model.fields
import com.zenronix.organizations.ProfileOrganization
import com.zenronix.vault.AttachmentView
import com.zenronix.vault.CipherView
import com.zenronix.vault.CipherViewType
import com.zenronix.vault.FieldType
import com.zenronix.vault.FieldView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The vault's screens, after signing in, driven as the README's start drives them. */
@RunWith(RobolectricTestRunner::class)
class VaultFlowTest {
    /**
     * Reads the first clip's text from the system clipboard. When nothing was copied, the ?. chain
     * yields null and toString turns it into the string "null", so a failed copy shows up as a
     * mismatched value rather than an exception.
     */
    private fun AppDriver.clipboard() = app.getSystemService(ClipboardManager::class.java)!!.primaryClip?.getItemAt(0)?.text.toString()

    /**
     * Looks the cipher up in the repository's current vault state rather than on screen. single
     * fails the test when no item, or more than one item, has that name, so each test gives its
     * items distinct names.
     */
    private fun AppDriver.item(name: String) = app.vaultRepository.vaultDataStateFlow.value.cipherViewList.single { it.name == name }

    @Test
    fun theVaultShowsItsEmptyStateThenItsFoldersAndItems() = AppDriver.start {
        logIn()
        assertTrue(shows("There are no items in your vault."))
        steps("click:Folders", "click:Add folder", "click:Save")
        // Saving a folder with no name shows a required-field dialog, which the next step
        // dismisses with OK.
        assertTrue(shows("The name field is required."))
        steps("click:OK", "type:Folder name=Work", "click:Save", "click:Back")
        assertTrue(shows("text=[Work]") && !shows("There are no items"))
        // Mail is filed into Work by opening the folder picker, labelled "No folder" by default,
        // and choosing Work. Bank skips this step and stays unfiled.
        steps("click:Add item", "type:Name=Mail", "type:Username=alice", "type:Password=hunter22", "click:No folder", "click:Work", "click:Save")
        steps("click:Add item", "type:Name=Bank", "type:Password=s3cret", "click:Save")
        // Joins Mail's folderId to the repository's folder list, so this checks the stored link
        // rather than a label on screen.
        assertEquals("Work", app.vaultRepository.vaultDataStateFlow.value.folderViewList.single { it.id == item("Mail").folderId }.name)
        // The top-level list shows only unfiled items here: Bank appears, while Mail sits inside
        // the Work folder.
        assertTrue(shows("text=[Bank]") && !shows("text=[Mail]"))
        // Bank is the only item listed at this level, so its copy button is the one clicked and
        // the clipboard must hold Bank's password.
        steps("click:Copy password")
        assertEquals("s3cret", clipboard())
        assertTrue(shows("Password copied"))
        steps("click:Hide folders")
        // Hiding folders collapses them into a "Show folders" control whose count is the one
        // hidden folder, Work.
        assertTrue(shows("Show folders (1)") && !shows("text=[Work]"))
        steps("click:Show folders", "click:Work")
        // Prints the semantics tree to the test output, then checks that opening Work lists Mail
        // with its username.
        println("TREE:\n" + view.semanticsTree()); assertTrue(shows("text=[Mail]") && shows("text=[alice]"))
    }

    @Test
    fun addingAndEditingAnItemKeepsItsLoginCustomAndPassportFields() = AppDriver.start {
        // Saving an unnamed item shows the same required-name dialog as saving an unnamed folder.
        logIn().steps("click:Add item", "click:Save")
        assertTrue(shows("The name field is required."))
        // Adds one custom field of each kind. A new field is first named in its "Name of New
        // field" box, and its value box is then found by that name, as in "Value of Recovery".
        steps(
            "click:OK", "type:Name=Mail", "type:Username=alice", "click:Generate password",
            "click:Add field", "click:Text field", "type:Name of New field=Recovery", "type:Value of Recovery=words",
            "click:Add field", "click:Hidden field", "type:Name of New field=PIN", "type:Value of PIN=4321",
            "click:Add field", "click:Boolean field", "type:Name of New field=Shared",
            "click:Add field", "click:Linked field", "type:Name of New field=Secret", "click:Secret links to", "click:Password",
            "click:Save",
        )
        val mail = item("Mail")
        // The generated password is read from the stored Login content, and the assertion below
        // expects 16 characters.
        val password = (mail.type as CipherViewType.Login).v1.password!!
        assertEquals(16, password.length)
        // Fields keep their order of creation. The boolean field stores an empty string as its
        // value, and the linked field stores no value, only the numeric link set by choosing
        // Password.
        assertEquals(
            listOf(FieldView("Recovery", "words"), FieldView("PIN", "4321", FieldType.HIDDEN), FieldView("Shared", "", FieldType.BOOLEAN), FieldView("Secret", null, FieldType.LINKED, 101u)),
            mail.fields,
        )
        // Editing renames the item and removes one field; the remaining fields must keep their
        // relative order.
        steps("click:Mail", "click:Edit", "type:Name=Webmail", "click:Remove Recovery", "click:Save")
        assertTrue(shows("text=[Webmail]"))
        assertEquals(listOf("PIN", "Shared", "Secret"), item("Webmail").fields.map { it.name })
        // The type picker opens from the "Type: Login" control, and choosing Passport switches the
        // form to passport fields before they are typed.
        steps("click:Back", "click:Add item", "click:Type: Login", "click:Passport", "type:Name=My passport", "type:Passport number=X123", "type:Nationality=Utopian", "click:Save")
        // The cast fails the test if the saved item is not of the Passport type.
        val passport = (item("My passport").type as CipherViewType.Passport).v1
        assertEquals("X123" to "Utopian", passport.passportNumber to passport.nationality)
    }

    @Test
    fun eachItemTypeShowsItsFieldsCustomFieldsAndAttachments() = AppDriver.start {
        logIn()
        for (type in VaultItemCipherType.entries) {
            // Builds a label-to-value map from the fields an empty item of this type has. Each
            // field gets a distinct value "<label> of <type label>" that can be searched for on
            // screen.
            val values = contentOf(type, emptyMap()).fields().associate { it.label to "${it.label} of ${type.label}" }
            app.vaultRepository.saveCipher(
                CipherView(
                    null, "A ${type.label}", null, notes = "Notes of ${type.label}", fields = listOf(FieldView("Colour", "blue")),
                    type = contentOf(type, values), attachments = listOf(AttachmentView("a1", null, "12", "12 B", "${type.name}.txt", null)),
                ),
            )
        }
        settle()
        for (type in VaultItemCipherType.entries) {
            // Opens the type's list from the vault screen, then the seeded item within it. The two
            // Back clicks below return to the vault screen for the next type.
            steps("click:${type.label}", "click:A ${type.label}")
            for (field in contentOf(type, emptyMap()).fields()) {
                assertTrue("${type.label}: ${field.label}", shows(field.label))
                // A hidden field shows its label but not its value, so the value must appear
                // exactly when the field is not hidden.
                assertEquals(!field.isHidden, shows("${field.label} of ${type.label}"))
            }
            assertTrue(shows("Notes of ${type.label}") && shows("text=[Colour]") && shows("${type.name}.txt") && shows("12 B"))
            steps("click:Back", "click:Back")
        }
        // After Reveal, the Identity's social security number value is expected on screen.
        steps("click:Identity", "click:A Identity", "click:Reveal")
        assertTrue(shows("Social security number of Identity"))
        // Deleting the only Identity leaves its list empty.
        steps("click:Delete", "click:Yes, delete")
        assertTrue(shows("There are no items in this list."))
    }

    @Test
    fun anItemMovesToAnOrganizationOnce() = AppDriver.start {
        logIn()
        // Puts one organization straight into the profile store so the move screen has a choice;
        // runBlocking is used because set is a suspend call.
        runBlocking { app.sdkRepositories.profileOrganization!!.set("o1", ProfileOrganization("o1", "Acme")) }
        steps("click:Add item", "type:Name=Shared login", "click:Save", "click:Shared login", "click:Move to organization")
        assertTrue(shows("text=[Acme]"))
        steps("click:Move item")
        assertTrue(shows("Organization: Acme"))
        // The repository copy must carry the organization's id, not only the label shown on
        // screen.
        assertEquals("o1", item("Shared login").organizationId)
        // A second attempt on the same item shows a refusal message instead of moving it again.
        steps("click:Move to organization", "click:Move item")
        assertTrue(shows("This item already belongs to an organization."))
    }

    @Test
    fun cardScanFindsNoCameraAndItsOtherControlsWork() = AppDriver.start {
        logIn().steps("click:Add item", "click:Type: Login", "click:Card", "click:Scan card")
        // Under Robolectric no camera is found, so the scanner shows its fallback with a
        // manual-entry option.
        assertTrue(shows("No camera is available on this device"))
        steps("click:Enter card details manually")
        assertTrue(shows("Cardholder name"))
        // Reopening the scanner and pressing Back must leave the no-camera message off screen.
        steps("click:Scan card", "click:Back")
        assertFalse(shows("No camera is available"))
    }

    @Test
    fun theWorkspaceAddsAnItemsDocumentsAndReadsAProfileFromOne() = AppDriver.start {
        logIn().steps("click:Add item", "type:Name=Passport", "click:Save", "click:Documents")
        // The file holds 69 bytes, because its lines take 12, 17, 16, 14 and 10 bytes; the "69 B"
        // size label checked below expects that total. The last two lines lack a value and a
        // label, respectively.
        val file = File(app.cacheDir, "profile.txt").apply { writeText("Name: Alice\nBorn: 1990-04-01\nNumber: 1234567\nno value here\n: no label") }
        val uri = Uri.fromFile(file).toString()
        // A document is added by typing its file URI, and the stored attachment's url must equal
        // that URI unchanged.
        steps("type:Document URI=$uri", "click:Add document")
        assertTrue(shows("Added profile.txt") && shows("text=[69 B]"))
        assertEquals(uri, item("Passport").attachments.single().url)
        steps("click:Copy link")
        assertEquals(uri, clipboard())
        steps("click:Read profile")
        // Only the three lines with both a label and a value are read. The values stay hidden
        // until "Show values", and the Born line is listed under "Date".
        assertTrue(shows("Read 3 values") && shows("text=[Date]") && shows("text=[Number]") && !shows("Alice"))
        steps("click:Show values")
        // Once the values are shown, the number is displayed grouped as 1,234,567.
        assertTrue(shows("text=[Alice]") && shows("1,234,567"))
        steps("click:Close", "click:Remove")
        assertTrue(shows("This item has no documents.") && item("Passport").attachments.isEmpty())
        // A URI to a file that was never written makes the add fail with a read error.
        steps("type:Document URI=${Uri.fromFile(File(app.cacheDir, "missing.txt"))}", "click:Add document")
        assertTrue(shows("Could not read the document"))
    }
}
