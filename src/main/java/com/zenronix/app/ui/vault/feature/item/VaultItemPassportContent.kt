/*
 * Shows a passport item as a "Passport details" heading over its field rows with values, followed
 * by ten preview helpers that each just return Unit.
 */
package com.zenronix.app.ui.vault.feature.item

import androidx.compose.runtime.Composable
import com.zenronix.app.ui.vault.feature.item.component.VaultItemFieldActions
import com.zenronix.app.ui.vault.feature.item.component.VaultItemFieldRows
import com.zenronix.app.ui.vault.model.fields
import com.zenronix.ui.platform.components.header.ZenronixListHeaderText
import com.zenronix.vault.CipherViewType
import com.zenronix.vault.PassportView

/** A passport's details. */
@Composable
fun VaultItemPassportContent(passport: PassportView, actions: VaultItemFieldActions) {
    ZenronixListHeaderText("Passport details")
    // CipherViewType.Passport wraps the view so the shared fields() extension can list its fields.
    VaultItemFieldRows(CipherViewType.Passport(passport).fields(), actions)
}

@JvmName("previewCopyAction")
fun previewPassportCopyAction(): Any = Unit

@JvmName("previewRevealAction")
fun previewPassportRevealAction(): Any = Unit

@JvmName("previewClickAction")
fun previewPassportClickAction(): Any = Unit

@JvmName("previewOpenAction")
fun previewPassportOpenAction(): Any = Unit

@JvmName("previewDismissAction")
fun previewPassportDismissAction(): Any = Unit

@JvmName("previewConfirmAction")
fun previewPassportConfirmAction(): Any = Unit

@JvmName("previewShareAction")
fun previewPassportShareAction(): Any = Unit

@JvmName("previewEditAction")
fun previewPassportEditAction(): Any = Unit

@JvmName("previewDeleteAction")
fun previewPassportDeleteAction(): Any = Unit

@JvmName("previewSelectAction")
fun previewPassportSelectAction(): Any = Unit
