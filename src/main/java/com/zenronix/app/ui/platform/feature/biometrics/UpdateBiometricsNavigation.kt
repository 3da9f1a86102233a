/*
 * Registers the biometric-unlock destination and the call that opens it.
 */
package com.zenronix.app.ui.platform.feature.biometrics

import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.zenronix.app.ZenronixApplication
import kotlinx.serialization.Serializable

@Serializable
data object UpdateBiometricsRoute

/**
 * Pushes the route on top of the current back stack, leaving the entries below it in place.
 */
fun NavController.navigateToUpdateBiometrics() = navigate(UpdateBiometricsRoute)

/**
 * Builds the view model from the application's auth repository, one per back stack entry.
 */
fun NavGraphBuilder.updateBiometricsDestination(onNavigateBack: () -> Unit) = composable<UpdateBiometricsRoute> {
    val app = LocalContext.current.applicationContext as ZenronixApplication
    UpdateBiometricsScreen(viewModel { UpdateBiometricsViewModel(app.authRepository) }, onNavigateBack)
}
