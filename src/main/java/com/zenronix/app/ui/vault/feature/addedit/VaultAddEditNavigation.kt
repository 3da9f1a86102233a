/*
 * Registers the add/edit destination under a serializable route whose optional cipher id picks
 * between adding, when it is null, and editing. The screen's view model is built from the
 * application and that id.
 */
package com.zenronix.app.ui.vault.feature.addedit

import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.zenronix.app.ZenronixApplication
import kotlinx.serialization.Serializable

/** Adds an item when [cipherId] is null, else edits that item. */
@Serializable
data class VaultAddEditRoute(val cipherId: String? = null)

fun NavController.navigateToVaultAddEdit(cipherId: String?) = navigate(VaultAddEditRoute(cipherId))

fun NavGraphBuilder.vaultAddEditDestination(onNavigateBack: () -> Unit, onNavigateToCardScan: () -> Unit) =
    composable<VaultAddEditRoute> { entry ->
        val app = LocalContext.current.applicationContext as ZenronixApplication
        /**
         * Reads back the id that navigateToVaultAddEdit put in the route; null means a new item.
         */
        val cipherId = entry.toRoute<VaultAddEditRoute>().cipherId
        /**
         * The viewModel factory runs only when this back-stack entry has no view model yet.
         */
        VaultAddEditScreen(viewModel { VaultAddEditViewModel(app, cipherId) }, onNavigateBack, onNavigateToCardScan)
    }
