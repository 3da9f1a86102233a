/*
 * A decrypted custom field of a cipher: text, hidden text, a flag ("true" or "false"), or a link to
 * one of the cipher's own fields, named by its id.
 */
package com.zenronix.vault

import java.nio.ByteBuffer

data class FieldView(
    val name: String?,
    val value: String?,
    val type: FieldType = FieldType.TEXT,
    val linkedId: UInt? = null,
) {
    companion object
}

enum class FieldType { TEXT, HIDDEN, BOOLEAN, LINKED }

/** FieldView field by field, in declaration order: the type as a 1-based i32, the link as an optional u32. */
object FfiConverterTypeFieldView : FfiConverterRustBuffer<FieldView> {
    override fun read(buf: ByteBuffer): FieldView = FieldView(
        FfiConverterOptionalString.INSTANCE.read(buf),
        FfiConverterOptionalString.INSTANCE.read(buf),
        FieldType.entries[buf.getInt() - 1],
        FfiConverterOptionalUInt.read(buf),
    )

    override fun allocationSize(value: FieldView): Long = FfiConverterOptionalString.INSTANCE.allocationSize(value.name) +
        FfiConverterOptionalString.INSTANCE.allocationSize(value.value) + 4L + FfiConverterOptionalUInt.allocationSize(value.linkedId)

    override fun write(value: FieldView, buf: ByteBuffer) {
        FfiConverterOptionalString.INSTANCE.write(value.name, buf)
        FfiConverterOptionalString.INSTANCE.write(value.value, buf)
        buf.putInt(value.type.ordinal + 1)
        FfiConverterOptionalUInt.write(value.linkedId, buf)
    }
}
