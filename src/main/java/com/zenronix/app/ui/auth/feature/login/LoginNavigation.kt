/*
 * Registers the login screen as a navigation destination whose serializable route carries an
 * email, and lets a NavController navigate to it with one. The destination's content is a
 * NavigationGraphLambda built from the five callbacks and cast to the composable content type.
 * loginDestinationContent takes those callbacks plus the animated scope and back stack entry, and
 * shows LoginScreen with a LoginViewModel scoped to that entry.
 */
package com.zenronix.app.ui.auth.feature.login

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.zenronix.app.ZenronixApplication
import kotlinx.serialization.Serializable
import unnamed.NavigationGraphLambda

@Serializable
data class LoginRoute(val email: String = "")

fun NavController.navigateToLogin(email: String) = navigate(LoginRoute(email))

@Suppress("UNCHECKED_CAST")
fun NavGraphBuilder.loginDestination(
    onNavigateBack: () -> Unit,
    onNavigateToStartRegistration: (String) -> Unit,
    onNavigateToVaultUnlock: (String) -> Unit,
    onNavigateToVault: (String) -> Unit,
    onShowSnackbar: (String, String, String) -> Unit,
) = composable<LoginRoute>(
    content = NavigationGraphLambda(onNavigateBack, onNavigateToStartRegistration, onNavigateToVaultUnlock, onNavigateToVault, onShowSnackbar)
        as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
)

/** The login destination's content: the login screen with the email its route carries. */
@Composable
fun loginDestinationContent(
    onNavigateBack: () -> Unit,
    onNavigateToStartRegistration: (String) -> Unit,
    onNavigateToVaultUnlock: (String) -> Unit,
    onNavigateToVault: (String) -> Unit,
    onShowSnackbar: (String, String, String) -> Unit,
    scope: AnimatedContentScope,
    entry: NavBackStackEntry,
): Any {
    val app = LocalContext.current.applicationContext as ZenronixApplication
    /**
     * The view model lives in the entry's store, so the factory, and with it the read of the
     * route's email, runs only when the entry has no LoginViewModel yet; recompositions reuse the
     * existing one.
     */
    val viewModel = viewModel(entry) { LoginViewModel(app.authRepository, entry.toRoute<LoginRoute>().email) }
    LoginScreen(viewModel, onNavigateBack, onNavigateToStartRegistration, onNavigateToVaultUnlock, onNavigateToVault, onShowSnackbar)
    return Unit
}
