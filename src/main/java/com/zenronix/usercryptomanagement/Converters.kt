/*
 * Converts this package's booleans, optional values, PinSettingsClient handles and the
 * MigrationPermission enum to and from native values. The optional converters write a 1-byte tag,
 * 0 for null or 1 followed by the inner value's own encoding, and size themselves as one byte plus
 * the inner size. The handle and enum converters use fixed widths. A PinSettingsClient is an i64
 * handle, and MigrationPermission is an i32 variant number starting at 1.
 */
package com.zenronix.usercryptomanagement

import com.zenronix.core.FfiConverterTypePinLockType
import com.zenronix.core.PinLockType
import java.nio.ByteBuffer

interface Disposable {
    fun destroy()
}

object NoHandle

object FfiConverterBoolean : FfiConverter<Boolean, Byte> {
    /**
     * Any non-zero byte lifts to true, not only 1.
     */
    override fun lift(value: Byte): Boolean = value.toInt() != 0

    override fun read(buf: ByteBuffer): Boolean = lift(buf.get())

    /**
     * Lowers to exactly 1 or 0.
     */
    override fun lower(value: Boolean): Byte = if (value) 1.toByte() else 0.toByte()

    override fun allocationSize(value: Boolean): ULong = 1UL

    override fun write(value: Boolean, buf: ByteBuffer) {
        buf.put(lower(value))
    }
}

object FfiConverterOptionalString : FfiConverterRustBuffer<String?> {
    /**
     * Any non-zero tag byte is read as a present string.
     */
    override fun read(buf: ByteBuffer): String? = if (buf.get().toInt() == 0) null else FfiConverterString.read(buf)

    /**
     * For "ab" this gives 1 tag byte plus FfiConverterString's 4 + 2 × 3, so 11 bytes.
     */
    override fun allocationSize(value: String?): ULong = if (value == null) 1UL else 1UL + FfiConverterString.allocationSize(value)

    override fun write(value: String?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterString.write(value, buf)
        }
    }
}

/** An optional PinLockType, its value read through the core package's converter. */
object FfiConverterOptionalTypePinLockType : FfiConverterRustBuffer<PinLockType?> {
    override fun read(buf: ByteBuffer): PinLockType? = if (buf.get().toInt() == 0) null else FfiConverterTypePinLockType.read(buf)

    /**
     * The core converter's size is converted to ULong before the tag byte is added.
     */
    override fun allocationSize(value: PinLockType?): ULong =
        if (value == null) 1UL else 1UL + FfiConverterTypePinLockType.allocationSize_I7RO_PI(value).toULong()

    override fun write(value: PinLockType?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypePinLockType.write(value, buf)
        }
    }
}

object FfiConverterTypePinSettingsClient : FfiConverter<PinSettingsClient, Long> {
    /**
     * Each lift builds a new PinSettingsClient around the handle, passing the UniffiWithHandle
     * marker along with it.
     */
    override fun lift(value: Long): PinSettingsClient = PinSettingsClient(UniffiWithHandle, value)

    /**
     * Each lowering calls uniffiCloneHandle rather than passing a stored handle.
     */
    override fun lower(value: PinSettingsClient): Long = value.uniffiCloneHandle()

    override fun read(buf: ByteBuffer): PinSettingsClient = lift(buf.getLong())

    override fun allocationSize(value: PinSettingsClient): ULong = 8UL

    override fun write(value: PinSettingsClient, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}

/** Whether the user's account may be migrated to the V2 encryption. */
enum class MigrationPermission {
    ALLOWED,
    NOT_ALLOWED;

    companion object
}

object FfiConverterTypeMigrationPermission : FfiConverterRustBuffer<MigrationPermission> {
    override fun read(buf: ByteBuffer): MigrationPermission =
        try {
            // Reading 1 gives ALLOWED and 2 gives NOT_ALLOWED. A 0 or 3 indexes outside values()
            // and is rethrown as a RuntimeException that keeps the cause.
            MigrationPermission.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }

    override fun allocationSize(value: MigrationPermission): ULong = 4UL

    override fun write(value: MigrationPermission, buf: ByteBuffer) {
        // Numbers are ordinal + 1, so reordering the constants changes their native numbers.
        buf.putInt(value.ordinal + 1)
    }
}
