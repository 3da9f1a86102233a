/*
 * Registers the complete-registration screen under a typed route that carries the email and the
 * name. navigateToCompleteRegistration pushes that route, and the destination reads it back from
 * its back-stack entry to build the view model with the app's AuthRepository.
 */
package com.zenronix.app.ui.auth.feature.completeregistration

import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.zenronix.app.ZenronixApplication
import kotlinx.serialization.Serializable

@Serializable
data class CompleteRegistrationRoute(val email: String, val name: String)

fun NavController.navigateToCompleteRegistration(email: String, name: String) = navigate(CompleteRegistrationRoute(email, name))

fun NavGraphBuilder.completeRegistrationDestination(onNavigateBack: () -> Unit, onNavigateToLogin: (String) -> Unit) =
    composable<CompleteRegistrationRoute> { entry ->
        val app = LocalContext.current.applicationContext as ZenronixApplication
        val route = entry.toRoute<CompleteRegistrationRoute>()
        /**
         * The viewModel factory runs once per back-stack entry, so recomposition keeps the same
         * view model and its typed input.
         */
        CompleteRegistrationScreen(viewModel { CompleteRegistrationViewModel(app.authRepository, route.email, route.name) }, onNavigateBack, onNavigateToLogin)
    }
