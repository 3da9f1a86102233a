/*
 * Registers the vault settings destination and the call that opens it. The destination builds a
 * VaultSettingsViewModel from the application object through viewModel { }. That scopes the view
 * model to the back-stack entry, so it outlives recompositions for as long as the entry stays.
 */
package com.zenronix.app.ui.platform.feature.settings.vault

import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.zenronix.app.ZenronixApplication
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data object VaultSettingsRoute {
    @JvmStatic
    fun createSerializer(): KSerializer<VaultSettingsRoute> = serializer()
}

fun NavController.navigateToVaultSettings() = navigate(VaultSettingsRoute)

fun NavGraphBuilder.vaultSettingsDestination(onNavigateBack: () -> Unit) = composable<VaultSettingsRoute> {
    val app = LocalContext.current.applicationContext as ZenronixApplication
    VaultSettingsScreen(viewModel { VaultSettingsViewModel(app) }, onNavigateBack)
}
