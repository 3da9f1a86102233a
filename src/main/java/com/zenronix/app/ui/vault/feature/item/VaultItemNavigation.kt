/*
 * Connects the item screen to type-safe navigation: navigateToVaultItem pushes a VaultItemRoute,
 * and vaultItemDestination decodes it and builds the screen with a view model for that id.
 */
package com.zenronix.app.ui.vault.feature.item

import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.zenronix.app.ZenronixApplication
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class VaultItemRoute(val itemId: String) {
    companion object {
        @JvmStatic
        fun createSerializer(): KSerializer<VaultItemRoute> = serializer()
    }
}

fun NavController.navigateToVaultItem(itemId: String) = navigate(VaultItemRoute(itemId))

fun NavGraphBuilder.vaultItemDestination(
    onNavigateBack: () -> Unit,
    onNavigateToEdit: (String) -> Unit,
    onNavigateToMoveToOrganization: (String) -> Unit,
) = composable<VaultItemRoute> { entry ->
    val app = LocalContext.current.applicationContext as ZenronixApplication
    // toRoute rebuilds the route from the back stack entry's arguments, giving back the id passed
    // to navigate.
    val itemId = entry.toRoute<VaultItemRoute>().itemId
    // The viewModel initializer runs only when this entry has no VaultItemViewModel yet, so the id
    // is fixed for that view model's life and recomposition reuses it.
    VaultItemScreen(viewModel { VaultItemViewModel(app, itemId) }, onNavigateBack, onNavigateToEdit, onNavigateToMoveToOrganization)
}
