/*
 * Registers the welcome destination and the call that opens it.
 */
package com.zenronix.app.ui.auth.feature.welcome

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import kotlinx.serialization.Serializable

@Serializable
data object WelcomeRoute

/**
 * Popping up to the welcome route, inclusive, before pushing leaves a single welcome entry on the
 * back stack.
 */
fun NavController.navigateToWelcome() = navigate(WelcomeRoute) { popUpTo(WelcomeRoute) { inclusive = true } }

fun NavGraphBuilder.welcomeDestination(onNavigateToCreateAccount: () -> Unit, onNavigateToLogin: () -> Unit) =
    composable<WelcomeRoute> { WelcomeScreen(onNavigateToCreateAccount, onNavigateToLogin) }
