/*
 * A vault folder, as stored (its name an EncString under the user key) and as shown, and the
 * request that creates or renames one; with their converters: an optional id (0/1 byte, then the
 * id), then the name.
 */
package com.zenronix.vault

import java.nio.ByteBuffer

data class Folder(val id: String?, val name: String) {
    companion object
}

data class FolderView(val id: String?, val name: String) {
    companion object
}

data class FolderAddEditRequest(val name: String) {
    companion object
}

private fun <T> folderConverter(make: (String?, String) -> T, id: (T) -> String?, name: (T) -> String) = object : FfiConverterRustBuffer<T> {
    override fun read(buf: ByteBuffer): T = make(FfiConverterOptionalTypeFolderId.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf))

    override fun allocationSize_I7RO_PI(value: T): Long =
        FfiConverterOptionalTypeFolderId.INSTANCE.allocationSize_I7RO_PI(id(value)) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(name(value))

    override fun write(value: T, buf: ByteBuffer) {
        FfiConverterOptionalTypeFolderId.INSTANCE.write(id(value), buf)
        FfiConverterString.INSTANCE.write(name(value), buf)
    }
}

val FfiConverterTypeFolder = folderConverter(::Folder, { it.id }, { it.name })
val FfiConverterTypeFolderView = folderConverter(::FolderView, { it.id }, { it.name })

object FfiConverterTypeFolderAddEditRequest : FfiConverterRustBuffer<FolderAddEditRequest> {
    override fun read(buf: ByteBuffer): FolderAddEditRequest = FolderAddEditRequest(FfiConverterString.INSTANCE.read(buf))

    override fun allocationSize_I7RO_PI(value: FolderAddEditRequest): Long = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.name)

    override fun write(value: FolderAddEditRequest, buf: ByteBuffer) = FfiConverterString.INSTANCE.write(value.name, buf)
}
