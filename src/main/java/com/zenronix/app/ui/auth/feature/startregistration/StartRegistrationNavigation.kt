/*
 * Registers the start-registration screen as a navigation destination whose serializable route
 * carries an email, and lets a NavController navigate there with one. The destination's content is
 * a NavigationGraphLambda built from the five callbacks and cast to the composable content type.
 * startRegistrationDestinationContent takes those callbacks with the animated scope and back stack
 * entry, and shows the screen with a StartRegistrationViewModel scoped to that entry.
 */
package com.zenronix.app.ui.auth.feature.startregistration

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import kotlinx.serialization.Serializable
import unnamed.NavigationGraphLambda

@Serializable
data class StartRegistrationRoute(val email: String = "")

fun NavController.navigateToStartRegistration(email: String) = navigate(StartRegistrationRoute(email))

@Suppress("UNCHECKED_CAST")
fun NavGraphBuilder.startRegistrationDestination(
    onNavigateBack: () -> Unit,
    onNavigateToCompleteRegistration: (String, String) -> Unit,
    onNavigateToLogin: (String) -> Unit,
    onNavigateToWelcome: () -> Unit,
    onShowSnackbar: (String, String) -> Unit,
) = composable<StartRegistrationRoute>(
    content = NavigationGraphLambda(onNavigateBack, onNavigateToCompleteRegistration, onNavigateToLogin, onNavigateToWelcome, onShowSnackbar)
        as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
)

/** The start-registration destination's content, with the email its route carries. */
@Composable
fun startRegistrationDestinationContent(
    onNavigateBack: () -> Unit,
    onNavigateToCompleteRegistration: (String, String) -> Unit,
    onNavigateToLogin: (String) -> Unit,
    onNavigateToWelcome: () -> Unit,
    onShowSnackbar: (String, String) -> Unit,
    scope: AnimatedContentScope,
    entry: NavBackStackEntry,
): Any {
    /**
     * The view model is built only when the entry holds no such view model yet, so the route's
     * email seeds it once; unlike login, no application object is needed.
     */
    val viewModel = viewModel(entry) { StartRegistrationViewModel(entry.toRoute<StartRegistrationRoute>().email) }
    StartRegistrationScreen(viewModel, onNavigateBack, onNavigateToCompleteRegistration, onNavigateToLogin, onNavigateToWelcome, onShowSnackbar)
    return Unit
}
