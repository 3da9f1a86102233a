/*
 * Declares the vault's route and the graph destination that builds the vault screen from a view
 * model and the caller's navigation callbacks. Navigating to the vault pops everything up to and
 * including the graph's start, so the back stack holds only the vault afterwards.
 */
package com.zenronix.app.ui.vault.feature.vault

import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.zenronix.app.ZenronixApplication
import com.zenronix.app.ui.vault.model.VaultItemCipherType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data object VaultRoute {
    @JvmStatic
    fun createSerializer(): KSerializer<VaultRoute> = serializer()
}

/** Shows the vault in place of the sign-in screens. */
fun NavController.navigateToVault() = navigate(VaultRoute) { popUpTo(graph.id) { inclusive = true } }

/**
 * Each callback is passed through unchanged; the screen calls it when the view model sends the
 * matching event.
 */
fun NavGraphBuilder.vaultDestination(
    onNavigateToAddItem: () -> Unit,
    onNavigateToItem: (String) -> Unit,
    onNavigateToItemListing: (VaultItemCipherType?, String?) -> Unit,
    onNavigateToVaultSettings: () -> Unit,
    onNavigateToAccountSecurity: () -> Unit,
    onNavigateToWorkspace: () -> Unit,
    onNavigateToVaultUnlock: () -> Unit,
    onNavigateToTool: (VaultTool) -> Unit,
) = composable<VaultRoute> {
    // The application context must be a ZenronixApplication; any other type makes this cast throw.
    val app = LocalContext.current.applicationContext as ZenronixApplication
    VaultScreen(
        viewModel { VaultViewModel(app) },
        onNavigateToAddItem, onNavigateToItem, onNavigateToItemListing, onNavigateToVaultSettings, onNavigateToAccountSecurity,
        onNavigateToWorkspace, onNavigateToVaultUnlock, onNavigateToTool,
    )
}
