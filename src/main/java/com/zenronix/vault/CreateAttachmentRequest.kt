/*
 * A request to add an attachment to a cipher. The Java converter builds it through the constructor
 * that takes the file size as a plain Long.
 */
package com.zenronix.vault

import java.time.Instant

data class CreateAttachmentRequest(
    val key: kotlin.String,
    val fileName: kotlin.String,
    @get:JvmName("getFileSize_s_VKNKU")
    val fileSize: kotlin.ULong,
    val lastKnownRevisionDate: Instant,
) {
    constructor(key: String, fileName: String, fileSize: Long, lastKnownRevisionDate: Instant, @Suppress("UNUSED_PARAMETER") marker: Any?) :
        this(key, fileName, fileSize.toULong(), lastKnownRevisionDate)

    companion object
}
