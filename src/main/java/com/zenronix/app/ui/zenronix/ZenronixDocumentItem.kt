package com.zenronix.app.ui.zenronix

import com.zenronix.vault.AttachmentView

/** A document of a vault item: one of its attachments, with the content Uri it was read from. */
data class ZenronixDocumentItem(val id: String, val fileName: String, val sizeName: String, val uri: String) {
    companion object {
        fun of(attachment: AttachmentView) = ZenronixDocumentItem(
            attachment.id.orEmpty(), attachment.fileName.orEmpty(), attachment.sizeName.orEmpty(), attachment.url.orEmpty(),
        )
    }
}
