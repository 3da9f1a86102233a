/*
 * Checks that vault records, enums and errors survive the FFI converters that write them into
 * native RustBuffers and read them back. Each round trip lowers a value into a buffer and lifts it
 * straight back. Equality then shows that every field, nested union, list, map and unsigned number
 * is written and read in the same order. The error tests build a buffer by hand, as an int variant
 * number followed by a string message, and lift it as a typed exception.
 */
package com.zenronix.vault

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Instant

class VaultConvertersTest {
    /**
     * The nanosecond part means the round trip fails if sub-second precision is cut down to
     * milliseconds.
     */
    private val created = Instant.parse("2026-12-18T10:15:30.123456789Z")

    private fun listView(type: CipherListViewType) = CipherListView(
        id = "c1", organizationId = null, folderId = "f1", collectionIds = listOf("col1", "col2"),
        name = "Bank", subtitle = "alice", type = type, favorite = true,
        reprompt = CipherRepromptType.values().last(), organizationUseTotp = false, edit = true,
        permissions = CipherPermissions(delete = true, restore = false), viewPassword = true,
        attachments = 3u, hasOldAttachments = false, creationDate = created,
        deletedDate = Instant.parse("1960-01-01T00:00:00.5Z"), revisionDate = created, archivedDate = null,
        copyableFields = listOf(CopyableCipherFields.LOGIN_PASSWORD, CopyableCipherFields.SSH_KEY),
        localData = LocalDataView(lastUsedDate = created, lastLaunched = null), partial = false,
    )

    @Test
    fun recordsWithUnionsListsAndUnsignedFieldsSurviveTheNativeBuffer() {
        // One list view per union variant, including SshKey, which carries no data, so that every
        // variant tag is written and read.
        for (type in listOf(
            CipherListViewType.Login(LoginListView(null, false, "alice", null, listOf(LoginUriView("https://a.b")))),
            CipherListViewType.Card(CardListView("Visa")),
            CipherListViewType.SshKey,
        )) {
            val view = listView(type)
            assertEquals(view, FfiConverterTypeCipherListView.INSTANCE.lift(FfiConverterTypeCipherListView.INSTANCE.lower(view)))
        }
        // The null arguments check that absent optional fields stay absent, and the 101 checks an
        // unsigned value inside a nested list.
        val edit = CipherEditRequest(
            "c1", "o1", null, false, CipherRepromptType.values().first(), "Mail", null,
            listOf(FieldView("pin", "1234", FieldType.LINKED, 101u)), CipherViewType.SshKey(SshKeyView("priv", "pub", "SHA256:x")),
            created, null, listOf(AttachmentView("a1", null, "12", "12 B", "f.txt", null)), "key",
        )
        assertEquals(edit, FfiConverterTypeCipherEditRequest.INSTANCE.lift(FfiConverterTypeCipherEditRequest.INSTANCE.lower(edit)))
    }

    @Test
    fun mapsEnumsAndUnsignedScalarsSurviveTheNativeBuffer() {
        val options = CipherRiskOptions(mapOf("hunter2" to 4u, "letmein" to 1u), true, null)
        assertEquals(options, FfiConverterTypeCipherRiskOptions.INSTANCE.lift(FfiConverterTypeCipherRiskOptions.INSTANCE.lower(options)))
        // 200 is above a signed byte's maximum of 127 and 4000000000 is above a signed int's
        // maximum of 2147483647, so both only survive if they are read back as unsigned.
        val risk = CipherRiskResult("c1", 200u.toUByte(), ExposedPasswordResult.Found(7u), 4000000000u)
        assertEquals(risk, FfiConverterTypeCipherRiskResult.INSTANCE.lift(FfiConverterTypeCipherRiskResult.INSTANCE.lower(risk)))
        // Ten billion needs more than 32 bits, so the size must go through as a full 64-bit value.
        val request = CreateAttachmentRequest("k", "report.pdf", 10_000_000_000uL, created)
        assertEquals(request, FfiConverterTypeCreateAttachmentRequest.INSTANCE.lift(FfiConverterTypeCreateAttachmentRequest.INSTANCE.lower(request)))
    }

    /**
     * Allocates four bytes for the variant plus the string converter's size for the message,
     * writes both, then sets len to the bytes actually written so that lift reads no further.
     */
    private fun errorBuffer(variant: Int, message: String): RustBuffer.ByValue {
        val buf = RustBuffer.Companion.`alloc_VKZWuLQ$sdk_release`(4 + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(message))
        val bytes = buf.asByteBuffer()
        bytes.putInt(variant)
        FfiConverterString.INSTANCE.write(message, bytes)
        buf.len = bytes.position().toLong()
        return buf
    }

    @Test
    fun errorBufferBecomesTheTypedException() {
        // Variant 9 must lift to GatedCipher and variant 2 to Io for these types; DecryptException
        // has no variant 5, so lifting that buffer throws instead.
        val error = EditCipherException.lift(errorBuffer(9, "cipher is gated"))
        assertTrue(error is EditCipherException.GatedCipher)
        assertEquals("cipher is gated", error.message)
        assertTrue(EncryptFileException.lift(errorBuffer(2, "disk full")) is EncryptFileException.Io)
        assertThrows(RuntimeException::class.java) { DecryptException.lift(errorBuffer(5, "no such variant")) }
    }

    @Test
    fun enumOutOfRangeIsRefused() {
        // size + 1 lies outside the valid range whether the ordinals are counted from zero or from
        // one, so the lift must refuse it.
        val buf = RustBuffer.Companion.`alloc_VKZWuLQ$sdk_release`(4)
        buf.asByteBuffer().putInt(CopyableCipherFields.values().size + 1)
        assertThrows(RuntimeException::class.java) { FfiConverterTypeCopyableCipherFields.INSTANCE.lift(buf) }
    }
}
