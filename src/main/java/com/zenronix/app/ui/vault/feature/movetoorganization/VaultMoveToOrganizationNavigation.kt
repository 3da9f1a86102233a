/*
 * Registers the move-to-organization destination and navigates to it. The item's id travels in a
 * serializable route, which the destination reads back to build its view model.
 */
package com.zenronix.app.ui.vault.feature.movetoorganization

import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.zenronix.app.ZenronixApplication
import kotlinx.serialization.Serializable

@Serializable
data class VaultMoveToOrganizationRoute(val cipherId: String)

fun NavController.navigateToVaultMoveToOrganization(cipherId: String) = navigate(VaultMoveToOrganizationRoute(cipherId))

fun NavGraphBuilder.vaultMoveToOrganizationDestination(onNavigateBack: () -> Unit) = composable<VaultMoveToOrganizationRoute> { entry ->
    val app = LocalContext.current.applicationContext as ZenronixApplication
    val cipherId = entry.toRoute<VaultMoveToOrganizationRoute>().cipherId
    /**
     * The viewModel factory runs only when the back stack entry has no view model yet, so
     * recompositions keep the same one and its loaded organizations.
     */
    VaultMoveToOrganizationScreen(viewModel { VaultMoveToOrganizationViewModel(app, cipherId) }, onNavigateBack)
}
