/*
 * Lists an item's attachments under a heading from vaultSingleton, one row each in list order.
 */
package com.zenronix.app.ui.vault.feature.item.component

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.zenronix.app.ui.vault.feature.vault.vaultSingleton
import com.zenronix.vault.AttachmentView

/** An item's attachments under their header. */
@Composable
fun VaultItemAttachments(attachments: List<AttachmentView>) {
    // An empty list returns before the heading, so no empty section appears.
    if (attachments.isEmpty()) return
    Column(content = vaultSingleton(19))
    attachments.forEach { VaultItemAttachment(it) }
}
