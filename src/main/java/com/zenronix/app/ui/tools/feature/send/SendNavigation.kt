/*
 * Wires the send feature's three destinations and how they link. The list opens add/edit with a
 * null id for a new text or file send, opens view with an id, and opens edit with an id and isFile
 * false. The view screen can also open edit. Add/edit and view both leave through toList, which
 * replaces the old list with a fresh one.
 */
package com.zenronix.app.ui.tools.feature.send

import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.zenronix.app.ZenronixApplication
import com.zenronix.app.ui.tools.feature.send.addedit.AddEditSendScreen
import com.zenronix.app.ui.tools.feature.send.addedit.AddEditSendViewModel
import com.zenronix.app.ui.tools.feature.send.viewsend.ViewSendScreen
import com.zenronix.app.ui.tools.feature.send.viewsend.ViewSendViewModel
import kotlinx.serialization.Serializable

@Serializable
data object SendRoute

/** Adds a send of text or ([isFile]) of a file, or edits the send [sendId]. */
@Serializable
data class AddEditSendRoute(val sendId: String?, val isFile: Boolean)

@Serializable
data class ViewSendRoute(val sendId: String)

fun NavController.navigateToSend() = navigate(SendRoute)

/** The sends' list, add/edit and view screens; each comes back to the list, which reloads. */
fun NavGraphBuilder.sendDestinations(navController: NavController) {
    /**
     * Inclusive popUpTo(SendRoute) removes the existing list entry and everything above it before
     * pushing a new one. The back stack then holds a single list, whose new entry gets a new
     * SendViewModel and so reloads the sends.
     */
    val toList = { navController.navigate(SendRoute) { popUpTo(SendRoute) { inclusive = true } } }
    composable<SendRoute> {
        val app = LocalContext.current.applicationContext as ZenronixApplication
        SendScreen(
            viewModel { SendViewModel(app) }, { navController.popBackStack() },
            { navController.navigate(AddEditSendRoute(null, it)) }, { navController.navigate(ViewSendRoute(it)) },
            { navController.navigate(AddEditSendRoute(it, false)) },
        )
    }
    composable<AddEditSendRoute> { entry ->
        val app = LocalContext.current.applicationContext as ZenronixApplication
        // toRoute decodes this entry's arguments, so sendId arrives as null for a new send.
        val route = entry.toRoute<AddEditSendRoute>()
        AddEditSendScreen(viewModel { AddEditSendViewModel(app, route.sendId, route.isFile) }, toList)
    }
    composable<ViewSendRoute> { entry ->
        val app = LocalContext.current.applicationContext as ZenronixApplication
        val route = entry.toRoute<ViewSendRoute>()
        // The trailing lambda opens edit for the shown send, pushing it above the view screen.
        ViewSendScreen(viewModel { ViewSendViewModel(app, route.sendId) }, toList) { navController.navigate(AddEditSendRoute(it, false)) }
    }
}
