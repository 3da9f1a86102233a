package com.zenronix.core

import com.sun.jna.Native
import com.sun.jna.Pointer
import com.sun.jna.Structure
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * The zenronix_core library's contract version, checked when the object is first used.
 */
internal object IntegrityCheckingUniffiLib {
    init {
        Native.register(IntegrityCheckingUniffiLib::class.java, findLibraryName("zenronix_core"))
        uniffiCheckContractApiVersion(this)
    }

    external fun ffi_zenronix_core_uniffi_contract_version(): Int
}

fun findLibraryName(componentName: String): String =
    System.getProperty("uniffi.component.$componentName.libraryOverride") ?: "zenronix_uniffi"

private fun uniffiCheckContractApiVersion(lib: IntegrityCheckingUniffiLib) {
    if (lib.ffi_zenronix_core_uniffi_contract_version() != 30) {
        throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
    }
}

fun uniffiEnsureInitialized() {
    IntegrityCheckingUniffiLib
    UniffiLib
}

/**
 * Fills a binding package's freshly allocated native buffer ([data], [capacity] bytes) through
 * [write] and records the length written; the buffer is freed when writing fails.
 */
fun <B : Structure> fillNativeBuffer(buffer: B, data: Pointer, capacity: Long, free: (B) -> Unit, write: (ByteBuffer) -> Unit): B {
    try {
        val bytes = data.getByteBuffer(0, capacity).order(ByteOrder.BIG_ENDIAN)
        write(bytes)
        buffer.writeField("len", bytes.position().toLong())
        return buffer
    } catch (e: Throwable) {
        free(buffer)
        throw e
    }
}

/** Reads one value from all of a native buffer's [bytes], then frees the buffer; bytes left over are an error. */
fun <T> readNativeBuffer(bytes: ByteBuffer, free: () -> Unit, read: (ByteBuffer) -> T): T {
    try {
        val item = read(bytes)
        if (bytes.hasRemaining()) {
            throw RuntimeException("junk remaining in buffer after lifting, something is very wrong!!")
        }
        return item
    } finally {
        free()
    }
}
