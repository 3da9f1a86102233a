package com.zenronix.app.ui.tools.feature.generator

import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.zenronix.app.ZenronixApplication
import kotlinx.serialization.Serializable

@Serializable
data object GeneratorRoute

fun NavController.navigateToGenerator() = navigate(GeneratorRoute)

fun NavGraphBuilder.generatorDestination(onNavigateBack: () -> Unit) = composable<GeneratorRoute> {
    val app = LocalContext.current.applicationContext as ZenronixApplication
    GeneratorScreen(viewModel { GeneratorViewModel(app) }, onNavigateBack)
}
