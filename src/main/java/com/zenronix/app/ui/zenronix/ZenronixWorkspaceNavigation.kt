package com.zenronix.app.ui.zenronix

import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.zenronix.app.ZenronixApplication
import kotlinx.serialization.Serializable

@Serializable
data object ZenronixWorkspaceRoute

fun NavController.navigateToWorkspace() = navigate(ZenronixWorkspaceRoute)

fun NavGraphBuilder.workspaceDestination(onNavigateBack: () -> Unit) = composable<ZenronixWorkspaceRoute> {
    val app = LocalContext.current.applicationContext as ZenronixApplication
    ZenronixWorkspaceScreen(viewModel { ZenronixWorkspaceViewModel(app) }, onNavigateBack)
}
