/*
 * A send (text shared through a link), as stored and as shown, and its errors, with their
 * converters. The send has its own key, wrapped by the user key; its name and text are
 * EncStrings under that key. No file fixes the fields; each has the fewest the send client needs.
 */
package com.zenronix.send

import com.zenronix.core.FfiConverterOptionalString
import com.zenronix.core.FfiConverterString
import java.nio.ByteBuffer

data class Send(val id: String?, val key: String, val name: String, val text: String?) {
    companion object
}

/** [key] is the send's own key (base64); a view without one gets a new key when encrypted. */
data class SendView(val id: String?, val key: String?, val name: String, val text: String?) {
    companion object
}

data class SendListView(val id: String?, val name: String) {
    companion object
}

private fun <T> sendConverter(make: (String?, String?, String, String?) -> T, fields: (T) -> List<String?>) = object : FfiConverterRustBuffer<T> {
    override fun read(buf: ByteBuffer): T =
        make(FfiConverterOptionalString.read(buf), FfiConverterOptionalString.read(buf), FfiConverterString.read(buf), FfiConverterOptionalString.read(buf))

    override fun allocationSize(value: T): ULong = fields(value).withIndex().sumOf { (i, field) ->
        if (i == 2) FfiConverterString.allocationSize(field!!) else FfiConverterOptionalString.allocationSize(field)
    }.toULong()

    override fun write(value: T, buf: ByteBuffer) = fields(value).forEachIndexed { i, field ->
        if (i == 2) FfiConverterString.write(field!!, buf) else FfiConverterOptionalString.write(field, buf)
    }
}

/** A send's id (optional) and key (a 0/1 byte, then the key for the view), then its name and optional text. */
val FfiConverterTypeSend = sendConverter({ id, key, name, text -> Send(id, key!!, name, text) }, { listOf(it.id, it.key, it.name, it.text) })
val FfiConverterTypeSendView = sendConverter(::SendView, { listOf(it.id, it.key, it.name, it.text) })

object FfiConverterTypeSendListView : FfiConverterRustBuffer<SendListView> {
    override fun read(buf: ByteBuffer): SendListView = SendListView(FfiConverterOptionalString.read(buf), FfiConverterString.read(buf))

    override fun allocationSize(value: SendListView): ULong =
        (FfiConverterOptionalString.allocationSize(value.id) + FfiConverterString.allocationSize(value.name)).toULong()

    override fun write(value: SendListView, buf: ByteBuffer) {
        FfiConverterOptionalString.write(value.id, buf)
        FfiConverterString.write(value.name, buf)
    }
}

/** The key does not open the send, or no user key is unlocked. */
sealed class SendEncryptException(message: String) : Exception(message) {
    class Crypto(message: String) : SendEncryptException(message)

    companion object ErrorHandler {
        fun lift(error_buf: RustBuffer.ByValue): SendEncryptException = SendEncryptException.Crypto(errorMessage(error_buf))
    }
}

sealed class SendDecryptException(message: String) : Exception(message) {
    class Crypto(message: String) : SendDecryptException(message)

    companion object ErrorHandler {
        fun lift(error_buf: RustBuffer.ByValue): SendDecryptException = SendDecryptException.Crypto(errorMessage(error_buf))
    }
}

/** As the buffer errors, or the file can't be read or written (variant 2). */
sealed class SendEncryptFileException(message: String) : Exception(message) {
    class Crypto(message: String) : SendEncryptFileException(message)

    class Io(message: String) : SendEncryptFileException(message)

    companion object ErrorHandler {
        fun lift(error_buf: RustBuffer.ByValue): SendEncryptFileException =
            errorMessage(error_buf) { variant, message -> if (variant == 2) Io(message) else Crypto(message) }
    }
}

sealed class SendDecryptFileException(message: String) : Exception(message) {
    class Crypto(message: String) : SendDecryptFileException(message)

    class Io(message: String) : SendDecryptFileException(message)

    companion object ErrorHandler {
        fun lift(error_buf: RustBuffer.ByValue): SendDecryptFileException =
            errorMessage(error_buf) { variant, message -> if (variant == 2) Io(message) else Crypto(message) }
    }
}

/** A flat error: the variant number (1 Crypto, 2 Io), then the message; the buffer is freed. */
private fun <E> errorMessage(error_buf: RustBuffer.ByValue, make: (Int, String) -> E): E =
    try {
        error_buf.asByteBuffer()!!.let { make(it.getInt(), FfiConverterString.read(it)) }
    } finally {
        RustBuffer.free(error_buf)
    }

private fun errorMessage(error_buf: RustBuffer.ByValue): String = errorMessage(error_buf) { _, message -> message }
