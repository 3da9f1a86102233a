/*
 * Draws one attachment as a full-width row of file name and size, followed by two preview helpers
 * that return Unit as Any.
 */
package com.zenronix.app.ui.vault.feature.item.component

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenronix.vault.AttachmentView

/** One attachment: its file name and size. */
@Composable
fun VaultItemAttachment(attachment: AttachmentView) {
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        // The weight lets the name take the leftover width, pushing the size to the end; a null
        // name or size shows as empty text.
        Text(attachment.fileName.orEmpty(), Modifier.weight(1f))
        Text(attachment.sizeName.orEmpty())
    }
}

fun previewDownloadAction(): Any = Unit

fun previewDismissAction(): Any = Unit
