/*
 * Hosts the app's Compose UI in an activity. onCreate wraps AppContent in a ComposeContentView and
 * sets that view as the content. AppContent owns the navigation controller and a coroutine scope,
 * and builds a snackbar callback over the activity's snackbar host state. It lays the navigation
 * host and the snackbar host inside the theme. authGraph and vaultGraph register their
 * destinations on the same NavHost, turning each screen's callbacks into NavController calls. Only
 * the sign-in screens that take a snackbar callback get one.
 */
package com.zenronix.app

import android.app.Activity
import android.os.Bundle
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.zenronix.app.ui.auth.feature.completeregistration.completeRegistrationDestination
import com.zenronix.app.ui.auth.feature.completeregistration.navigateToCompleteRegistration
import com.zenronix.app.ui.auth.feature.localvault.localVaultDestination
import com.zenronix.app.ui.auth.feature.localvault.navigateToLocalVault
import com.zenronix.app.ui.auth.feature.login.loginDestination
import com.zenronix.app.ui.auth.feature.login.navigateToLogin
import com.zenronix.app.ui.auth.feature.resetpassword.navigateToResetPassword
import com.zenronix.app.ui.auth.feature.resetpassword.resetPasswordDestination
import com.zenronix.app.ui.auth.feature.startregistration.navigateToStartRegistration
import com.zenronix.app.ui.auth.feature.startregistration.startRegistrationDestination
import com.zenronix.app.ui.auth.feature.vaultunlock.navigateToVaultUnlock
import com.zenronix.app.ui.auth.feature.vaultunlock.vaultUnlockDestination
import com.zenronix.app.ui.auth.feature.welcome.WelcomeRoute
import com.zenronix.app.ui.auth.feature.welcome.navigateToWelcome
import com.zenronix.app.ui.auth.feature.welcome.welcomeDestination
import com.zenronix.app.ui.platform.feature.biometrics.navigateToUpdateBiometrics
import com.zenronix.app.ui.platform.feature.biometrics.updateBiometricsDestination
import com.zenronix.app.ui.platform.feature.settings.vault.navigateToVaultSettings
import com.zenronix.app.ui.platform.feature.settings.vault.vaultSettingsDestination
import com.zenronix.app.ui.vault.feature.addedit.navigateToVaultAddEdit
import com.zenronix.app.ui.vault.feature.addedit.vaultAddEditDestination
import com.zenronix.app.ui.vault.feature.cardscanner.cardScanDestination
import com.zenronix.app.ui.vault.feature.cardscanner.navigateToCardScan
import com.zenronix.app.ui.vault.feature.item.navigateToVaultItem
import com.zenronix.app.ui.vault.feature.item.vaultItemDestination
import com.zenronix.app.ui.vault.feature.itemlisting.navigateToVaultItemListing
import com.zenronix.app.ui.vault.feature.itemlisting.vaultItemListingDestination
import com.zenronix.app.ui.vault.feature.movetoorganization.navigateToVaultMoveToOrganization
import com.zenronix.app.ui.vault.feature.movetoorganization.vaultMoveToOrganizationDestination
import com.zenronix.app.ui.vault.feature.vault.navigateToVault
import com.zenronix.app.ui.vault.feature.vault.vaultDestination
import com.zenronix.app.ui.platform.feature.settings.navigateToSettings
import com.zenronix.app.ui.platform.feature.settings.other.applyScreenCaptureSetting
import com.zenronix.app.ui.platform.feature.settings.settingsDestinations
import com.zenronix.app.ui.tools.feature.generator.generatorDestination
import com.zenronix.app.ui.tools.feature.generator.navigateToGenerator
import com.zenronix.app.ui.tools.feature.send.navigateToSend
import com.zenronix.app.ui.tools.feature.send.sendDestinations
import com.zenronix.app.ui.vault.feature.vault.VaultTool
import com.zenronix.app.ui.zenronix.navigateToWorkspace
import com.zenronix.app.ui.zenronix.workspaceDestination
import com.zenronix.ui.platform.components.snackbar.ZenronixSnackbarHostKt
import com.zenronix.ui.platform.components.snackbar.model.ZenronixSnackbarData
import com.zenronix.ui.platform.components.snackbar.model.ZenronixSnackbarHostState
import com.zenronix.ui.platform.theme.ZenronixTheme
import com.zenronix.ui.util.asText
import kotlinx.coroutines.launch
import unnamed.ComposeContentView

class MainActivity : Activity() {
    /**
     * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException;
     * outside code can read it but not replace it.
     */
    lateinit var contentView: ComposeContentView
        private set

    /**
     * Owned by the activity rather than remembered in composition, so it lives for the whole
     * activity instance and is the object AppContent shows snackbars through.
     */
    val snackbarHostState = ZenronixSnackbarHostState()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Captures the activity's snackbarHostState, so every composition of AppContent targets
        // the same host state.
        val content: @Composable () -> Unit = { AppContent(snackbarHostState) }
        @Suppress("UNCHECKED_CAST")
        contentView = ComposeContentView(this).apply { setContent(content as (Composer, Int) -> Unit) }
        setContentView(contentView)
        applyScreenCaptureSetting(this)
    }
}

@Composable
fun AppContent(snackbarHostState: ZenronixSnackbarHostState) {
    // One controller for the whole tree; both graphs and the send and settings destinations
    // navigate through this instance, so they share one back stack.
    val navController = rememberNavController()
    // Tied to this composition, so snackbars launched from it are cancelled when AppContent leaves
    // composition.
    val scope = rememberCoroutineScope()
    // An empty header or action label becomes null, so the snackbar leaves that part out. For
    // example, ("", "Saved", "") yields data with only the message. showSnackbar suspends, so it
    // runs in a launched coroutine, and the trailing Unit makes the lambda return Unit rather than
    // the Job, which matches the (String, String, String) -> Unit the graphs expect.
    val showSnackbar = { header: String, message: String, actionLabel: String ->
        val data = ZenronixSnackbarData(message.asText(), header.takeIf { it.isNotEmpty() }?.asText(), actionLabel.takeIf { it.isNotEmpty() }?.asText(), true)
        scope.launch { snackbarHostState.showSnackbar(data) }
        Unit
    }
    ZenronixTheme {
        Surface(Modifier.fillMaxSize()) {
            // Starts on the welcome screen, and every screen change is instant because both
            // transitions are None.
            NavHost(
                navController,
                startDestination = WelcomeRoute,
                enterTransition = { EnterTransition.None },
                exitTransition = { ExitTransition.None },
            ) {
                // Only the sign-in graph receives the snackbar callback; the vault screens get
                // none.
                authGraph(navController, showSnackbar)
                vaultGraph(navController)
            }
            // Placed after the NavHost and filling the same space, so the snackbar is drawn over
            // whichever screen is showing, anchored at the bottom centre.
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
                ZenronixSnackbarHostKt.ZenronixSnackbarHost(snackbarHostState, Modifier, null, currentComposer, 0, 4)
            }
        }
    }
}

/** The sign-in flow's destinations, each callback going where its name says. */
private fun NavGraphBuilder.authGraph(navController: NavController, showSnackbar: (String, String, String) -> Unit) {
    // Both routes are reached with an empty argument here, while the login and registration
    // screens forward the value they hold.
    welcomeDestination(
        onNavigateToCreateAccount = { navController.navigateToStartRegistration("") },
        onNavigateToLogin = { navController.navigateToLogin("") },
    )
    // Back pops the login screen off the stack rather than going to a fixed route.
    loginDestination(
        onNavigateBack = { navController.popBackStack() },
        onNavigateToStartRegistration = { navController.navigateToStartRegistration(it) },
        onNavigateToVaultUnlock = { navController.navigateToVaultUnlock() },
        onNavigateToVault = { navController.navigateToVault() },
        onShowSnackbar = showSnackbar,
    )
    // The screen's two-argument snackbar is adapted by passing an empty action label, which
    // showSnackbar turns into no action.
    startRegistrationDestination(
        onNavigateBack = { navController.popBackStack() },
        onNavigateToCompleteRegistration = { email, name -> navController.navigateToCompleteRegistration(email, name) },
        onNavigateToLogin = { navController.navigateToLogin(it) },
        onNavigateToWelcome = { navController.navigateToWelcome() },
        onShowSnackbar = { header, message -> showSnackbar(header, message, "") },
    )
    // Login is reached with the email the screen hands back, so registration ends on the login
    // screen for that account.
    completeRegistrationDestination(
        onNavigateBack = { navController.popBackStack() },
        onNavigateToLogin = { navController.navigateToLogin(it) },
    )
    // No back callback is wired here, so this screen leaves only by going to the vault or the
    // welcome screen.
    vaultUnlockDestination(
        onNavigateToVault = { navController.navigateToVault() },
        onNavigateToWelcome = { navController.navigateToWelcome() },
    )
    // Biometrics and password reset are pushed above this screen and pop back to it.
    localVaultDestination(
        onNavigateBack = { navController.popBackStack() },
        onNavigateToUpdateBiometrics = { navController.navigateToUpdateBiometrics() },
        onNavigateToResetPassword = { navController.navigateToResetPassword() },
        onNavigateToVaultUnlock = { navController.navigateToVaultUnlock() },
        onNavigateToWelcome = { navController.navigateToWelcome() },
    )
    updateBiometricsDestination(onNavigateBack = { navController.popBackStack() })
    // Messages are shown without a header, since the empty header becomes null in showSnackbar.
    resetPasswordDestination(
        onNavigateBack = { navController.popBackStack() },
        onShowSnackbar = { showSnackbar("", it, "") },
    )
}

/** The vault's destinations. */
private fun NavGraphBuilder.vaultGraph(navController: NavController) {
    // Adding opens the add/edit screen with null; the item screen opens the same screen with its
    // own argument for editing.
    vaultDestination(
        onNavigateToAddItem = { navController.navigateToVaultAddEdit(null) },
        onNavigateToItem = { navController.navigateToVaultItem(it) },
        onNavigateToItemListing = { type, folderId -> navController.navigateToVaultItemListing(type, folderId) },
        onNavigateToVaultSettings = { navController.navigateToVaultSettings() },
        onNavigateToAccountSecurity = { navController.navigateToLocalVault() },
        onNavigateToWorkspace = { navController.navigateToWorkspace() },
        onNavigateToVaultUnlock = { navController.navigateToVaultUnlock() },
        onNavigateToTool = { tool ->
            when (tool) {
                // GENERATOR, SEND and SETTINGS each open their own tool screen on the same back
                // stack.
                VaultTool.GENERATOR -> navController.navigateToGenerator()
                VaultTool.SEND -> navController.navigateToSend()
                VaultTool.SETTINGS -> navController.navigateToSettings()
            }
        },
    )
    // Editing and moving an item both push above the item screen, so back returns to it.
    vaultItemDestination(
        onNavigateBack = { navController.popBackStack() },
        onNavigateToEdit = { navController.navigateToVaultAddEdit(it) },
        onNavigateToMoveToOrganization = { navController.navigateToVaultMoveToOrganization(it) },
    )
    vaultAddEditDestination(onNavigateBack = { navController.popBackStack() }, onNavigateToCardScan = { navController.navigateToCardScan() })
    // Items from a listing open the same item screen the vault uses.
    vaultItemListingDestination(onNavigateBack = { navController.popBackStack() }, onNavigateToItem = { navController.navigateToVaultItem(it) })
    vaultMoveToOrganizationDestination(onNavigateBack = { navController.popBackStack() })
    vaultSettingsDestination(onNavigateBack = { navController.popBackStack() })
    cardScanDestination(onNavigateBack = { navController.popBackStack() })
    workspaceDestination(onNavigateBack = { navController.popBackStack() })
    generatorDestination(onNavigateBack = { navController.popBackStack() })
    // Send and settings take the controller itself and register their own screens, rather than
    // receiving callbacks.
    sendDestinations(navController)
    settingsDestinations(navController)
}
