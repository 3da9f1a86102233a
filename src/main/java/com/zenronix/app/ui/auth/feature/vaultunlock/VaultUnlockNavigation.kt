/*
 * Registers the vault unlock destination and the call that opens it, building the screen's view
 * model from the application's auth repository.
 */
package com.zenronix.app.ui.auth.feature.vaultunlock

import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.zenronix.app.ZenronixApplication
import kotlinx.serialization.Serializable

@Serializable
data object VaultUnlockRoute

/** Shows the unlock screen in place of the screens before it. */
fun NavController.navigateToVaultUnlock() = navigate(VaultUnlockRoute) { popUpTo(graph.id) { inclusive = true } }

/**
 * viewModel keeps one VaultUnlockViewModel per back stack entry, so recomposition reuses it
 * instead of reading the active account again.
 */
fun NavGraphBuilder.vaultUnlockDestination(onNavigateToVault: () -> Unit, onNavigateToWelcome: () -> Unit) =
    composable<VaultUnlockRoute> {
        val app = LocalContext.current.applicationContext as ZenronixApplication
        VaultUnlockScreen(viewModel { VaultUnlockViewModel(app.authRepository) }, onNavigateToVault, onNavigateToWelcome)
    }
