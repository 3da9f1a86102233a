/*
 * Registers the generator destination and the call that opens it. The destination creates a
 * GeneratorViewModel from the application object, scoped to its back-stack entry. It then casts a
 * ComposeLambda to a composable lambda and invokes it. The ComposeLambda is built from the view
 * model, the back action, a new IntentManager, a new AppResumeStateManager and three trailing
 * numeric arguments.
 */
package com.zenronix.app.ui.tools.feature.generator

import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.compose.runtime.Composable
import com.zenronix.app.ZenronixApplication
import com.zenronix.app.data.platform.manager.util.AppResumeStateManager
import com.zenronix.ui.platform.manager.IntentManager
import kotlinx.serialization.Serializable
import unnamed.ComposeLambda

@Serializable
data object GeneratorRoute

fun NavController.navigateToGenerator() = navigate(GeneratorRoute)

fun NavGraphBuilder.generatorDestination(onNavigateBack: () -> Unit) = composable<GeneratorRoute> {
    val app = LocalContext.current.applicationContext as ZenronixApplication
    // viewModel { } creates the view model only the first time for this entry and reuses it
    // afterwards, so its initial generation runs once.
    val viewModel = viewModel { GeneratorViewModel(app) }
    @Suppress("UNCHECKED_CAST")
    (ComposeLambda(viewModel, onNavigateBack, null, null, null, IntentManager(), AppResumeStateManager(), 0, 0, 2.toByte()) as @Composable () -> Unit)()
}
