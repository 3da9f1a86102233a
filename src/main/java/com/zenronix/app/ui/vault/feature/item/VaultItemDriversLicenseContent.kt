/*
 * Uses the card content's layout for a driver's licence: a row of two vaultSingleton columns, the
 * field rows with values, then a closing vaultSingleton column.
 */
package com.zenronix.app.ui.vault.feature.item

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import com.zenronix.app.ui.vault.feature.item.component.VaultItemFieldActions
import com.zenronix.app.ui.vault.feature.item.component.VaultItemFieldRows
import com.zenronix.app.ui.vault.feature.vault.vaultSingleton
import com.zenronix.app.ui.vault.model.fields
import com.zenronix.vault.CipherViewType
import com.zenronix.vault.DriversLicenseView

/** A driver's licence's details, under its icon and header. */
@Composable
fun VaultItemDriversLicenseContent(driversLicense: DriversLicenseView, actions: VaultItemFieldActions) {
    Row {
        Column(content = vaultSingleton(28))
        Column(content = vaultSingleton(27))
    }
    // VaultItemFieldRows drops fields whose value is null or empty, so a sparse licence shows
    // fewer rows.
    VaultItemFieldRows(CipherViewType.DriversLicense(driversLicense).fields(), actions)
    Column(content = vaultSingleton(29))
}

/**
 * Java sees this as previewCopyAction; it does nothing and returns Unit as Any.
 */
@JvmName("previewCopyAction")
fun previewDriversLicenseCopyAction(): Any = Unit
