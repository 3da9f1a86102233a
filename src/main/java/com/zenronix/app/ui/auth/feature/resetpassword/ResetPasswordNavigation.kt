/*
 * Registers the master-password update screen under the serializable ResetPasswordRoute and lets a
 * NavController navigate to it. The destination builds ResetPasswordViewModel from the
 * application, which must be a ZenronixApplication for the cast to succeed, and passes on the back
 * and snackbar callbacks.
 */
package com.zenronix.app.ui.auth.feature.resetpassword

import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.zenronix.app.ZenronixApplication
import kotlinx.serialization.Serializable

@Serializable
data object ResetPasswordRoute

fun NavController.navigateToResetPassword() = navigate(ResetPasswordRoute)

fun NavGraphBuilder.resetPasswordDestination(onNavigateBack: () -> Unit, onShowSnackbar: (String) -> Unit) =
    composable<ResetPasswordRoute> {
        val app = LocalContext.current.applicationContext as ZenronixApplication
        ResetPasswordScreen(viewModel { ResetPasswordViewModel(app) }, onNavigateBack, onShowSnackbar)
    }
