/*
 * Registers the local-vault screen as a type-safe navigation destination keyed by the serializable
 * LocalVaultRoute, and lets a NavController navigate to it. The destination builds the screen's
 * view model from the application and passes on the five navigation callbacks.
 */
package com.zenronix.app.ui.auth.feature.localvault

import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.zenronix.app.ZenronixApplication
import kotlinx.serialization.Serializable

@Serializable
data object LocalVaultRoute

fun NavController.navigateToLocalVault() = navigate(LocalVaultRoute)

fun NavGraphBuilder.localVaultDestination(
    onNavigateBack: () -> Unit,
    onNavigateToUpdateBiometrics: () -> Unit,
    onNavigateToResetPassword: () -> Unit,
    onNavigateToVaultUnlock: () -> Unit,
    onNavigateToWelcome: () -> Unit,
) = composable<LocalVaultRoute> {
    // The application context must be a ZenronixApplication, or this cast throws.
    val app = LocalContext.current.applicationContext as ZenronixApplication
    LocalVaultScreen(viewModel { LocalVaultViewModel(app) }, onNavigateBack, onNavigateToUpdateBiometrics, onNavigateToResetPassword, onNavigateToVaultUnlock, onNavigateToWelcome)
}
