package com.zenronix.core

import java.nio.ByteBuffer

/**
 * How the PIN unlocks the vault: with an envelope kept across restarts, or only until the app
 * closes.
 */
enum class PinLockType {
    PERSISTENT,
    EPHEMERAL;

    companion object
}

object FfiConverterTypePinLockType : FfiConverterRustBuffer<PinLockType> {
    override fun read(buf: ByteBuffer): PinLockType =
        try {
            PinLockType.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }

    override fun allocationSize_I7RO_PI(value: PinLockType): Long = 4L

    override fun write(value: PinLockType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

/**
 * Whether a PIN is set, and with which lock type.
 */
enum class PinUnlockStatus {
    NOT_SET,
    PERSISTENT,
    EPHEMERAL;

    companion object
}

object FfiConverterTypePinUnlockStatus : FfiConverterRustBuffer<PinUnlockStatus> {
    override fun read(buf: ByteBuffer): PinUnlockStatus =
        try {
            PinUnlockStatus.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }

    override fun allocationSize_I7RO_PI(value: PinUnlockStatus): Long = 4L

    override fun write(value: PinUnlockStatus, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
