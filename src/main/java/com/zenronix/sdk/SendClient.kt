/*
 * The sends client, handed out by the root client: it encrypts and decrypts sends, and buffers and
 * files under a send's key. Like the other clients it holds a Long handle, counts running calls
 * and frees through the shared cleaner.
 */
package com.zenronix.sdk

import com.zenronix.send.FfiConverterTypeSend
import com.zenronix.send.FfiConverterTypeSendListView
import com.zenronix.send.FfiConverterTypeSendView
import com.zenronix.send.Send
import com.zenronix.send.SendListView
import com.zenronix.send.SendView
import java.nio.ByteBuffer

/**
 * Every method lowers its arguments with the FfiConverter for their type, calls the native method
 * inside callWithHandle, which supplies the object's handle as it, and lifts the native result
 * back into Kotlin. NativeObject is given this native type's free and clone functions.
 */
open class SendClient(withHandle: UniffiWithHandle, handle: Long) :
    NativeObject(handle, UniffiLib::uniffi_zenronix_uniffi_fn_free_sendclient, UniffiLib::uniffi_zenronix_uniffi_fn_clone_sendclient), SendClientInterface {
    /** A view without a key gets a new one; the send keeps it wrapped by the user key. */
    override fun encrypt(send: SendView): Send = FfiConverterTypeSend.lift(
        callWithHandle {
            // Native errors reported through status are raised via
            // SendEncryptExceptionExternalErrorHandler, so failures surface as the encrypt
            // exception type.
            uniffiRustCallWithError(SendEncryptExceptionExternalErrorHandler.INSTANCE) { status ->
                UniffiLib.uniffi_zenronix_uniffi_fn_method_sendclient_encrypt(it, FfiConverterTypeSendView.lower(send), status)
            }
        },
    )

    /**
     * Lifts the native result as a SendView, the form encrypt takes. Errors go through the decrypt
     * handler rather than the encrypt one, so callers can tell the two directions apart.
     */
    override fun decrypt(send: Send): SendView = FfiConverterTypeSendView.lift(
        callWithHandle {
            uniffiRustCallWithError(SendDecryptExceptionExternalErrorHandler.INSTANCE) { status ->
                UniffiLib.uniffi_zenronix_uniffi_fn_method_sendclient_decrypt(it, FfiConverterTypeSend.lower(send), status)
            }
        },
    )

    /**
     * The whole list is lowered into one buffer by FfiConverterSequenceTypeSend and sent in a
     * single native call. The result is lifted as SendListView items, not SendView items.
     */
    override fun decryptList(sends: List<Send>): List<SendListView> = FfiConverterSequenceTypeSendListView.lift(
        callWithHandle {
            uniffiRustCallWithError(SendDecryptExceptionExternalErrorHandler.INSTANCE) { status ->
                UniffiLib.uniffi_zenronix_uniffi_fn_method_sendclient_decrypt_list(it, FfiConverterSequenceTypeSend.lower(sends), status)
            }
        },
    )

    /**
     * The send is lowered together with the bytes so the native side can use the send's key. The
     * result is a separate ByteArray lifted from the native return value.
     */
    override fun encryptBuffer(send: Send, buffer: ByteArray): ByteArray = FfiConverterByteArray.lift(
        callWithHandle {
            uniffiRustCallWithError(SendEncryptExceptionExternalErrorHandler.INSTANCE) { status ->
                UniffiLib.uniffi_zenronix_uniffi_fn_method_sendclient_encrypt_buffer(it, FfiConverterTypeSend.lower(send), FfiConverterByteArray.lower(buffer), status)
            }
        },
    )

    /**
     * Errors share the decrypt handler used by decrypt and decryptList.
     */
    override fun decryptBuffer(send: Send, buffer: ByteArray): ByteArray = FfiConverterByteArray.lift(
        callWithHandle {
            uniffiRustCallWithError(SendDecryptExceptionExternalErrorHandler.INSTANCE) { status ->
                UniffiLib.uniffi_zenronix_uniffi_fn_method_sendclient_decrypt_buffer(it, FfiConverterTypeSend.lower(send), FfiConverterByteArray.lower(buffer), status)
            }
        },
    )

    /**
     * Only the two path strings cross the boundary; reading the input file and writing the output
     * file happen on the native side. No value is lifted, so the return type is whatever
     * callWithHandle yields. Errors go through a file-specific handler, separate from the encrypt
     * handler.
     */
    override fun encryptFile(send: Send, inputPath: String, outputPath: String) = callWithHandle {
        uniffiRustCallWithError(SendEncryptFileExceptionExternalErrorHandler.INSTANCE) { status ->
            UniffiLib.uniffi_zenronix_uniffi_fn_method_sendclient_encrypt_file(
                it, FfiConverterTypeSend.lower(send), FfiConverterString.lower(inputPath), FfiConverterString.lower(outputPath), status,
            )
        }
    }

    /**
     * Mirrors encryptFile, with the decrypt-file error handler.
     */
    override fun decryptFile(send: Send, inputPath: String, outputPath: String) = callWithHandle {
        uniffiRustCallWithError(SendDecryptFileExceptionExternalErrorHandler.INSTANCE) { status ->
            UniffiLib.uniffi_zenronix_uniffi_fn_method_sendclient_decrypt_file(
                it, FfiConverterTypeSend.lower(send), FfiConverterString.lower(inputPath), FfiConverterString.lower(outputPath), status,
            )
        }
    }
}

/**
 * Built from Send's read, write and per-item size. decryptList uses it to lower its input list.
 */
val FfiConverterSequenceTypeSend = FfiConverterSequenceOf(FfiConverterTypeSend::read, FfiConverterTypeSend::write) { FfiConverterTypeSend.allocationSize(it) }

/**
 * decryptList uses it to lift its result list.
 */
val FfiConverterSequenceTypeSendListView = FfiConverterSequenceOf(FfiConverterTypeSendListView::read, FfiConverterTypeSendListView::write) { FfiConverterTypeSendListView.allocationSize(it) }
