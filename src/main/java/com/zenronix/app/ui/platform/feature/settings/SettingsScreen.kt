/*
 * Keeps the app's settings in a private preferences file named "settings" and builds the settings
 * section of the navigation graph. settingsDestinations registers three destinations: the main
 * list and the two screens its push rows open, AutoFillRoute and OtherRoute. All three share one
 * back action that pops the back stack. SettingsToggle is the shared switch row. It reads its key
 * when first composed and hands the caller's onCheckedChange a change lambda that writes the key.
 * It also hands over a flag that, when the caller raises it, shows a confirmation dialog.
 */
package com.zenronix.app.ui.platform.feature.settings

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.zenronix.app.ui.platform.feature.settings.autofill.AutoFillScreen
import com.zenronix.app.ui.platform.feature.settings.other.OtherScreen
import com.zenronix.ui.platform.components.appbar.NavigationIcon
import com.zenronix.ui.platform.components.appbar.ZenronixMediumTopAppBar
import com.zenronix.ui.platform.components.row.ZenronixPushRow
import com.zenronix.ui.platform.components.toggle.ZenronixSwitch
import kotlinx.serialization.Serializable

/** The app's settings, kept on the device. */
fun Context.settings(): SharedPreferences = getSharedPreferences("settings", Context.MODE_PRIVATE)

@Serializable
data object SettingsRoute

@Serializable
data object AutoFillRoute

@Serializable
data object OtherRoute

fun NavController.navigateToSettings() = navigate(SettingsRoute)

@OptIn(ExperimentalMaterial3Api::class)
fun NavGraphBuilder.settingsDestinations(navController: NavController) {
    // The trailing Unit gives the lambda the type () -> Unit instead of the Boolean that
    // popBackStack returns, so it fits both NavigationIcon and the screens' onNavigateBack.
    val back = { navController.popBackStack(); Unit }
    composable<SettingsRoute> {
        val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
        val navigationIcon = NavigationIcon(Icons.AutoMirrored.Filled.ArrowBack, "Back", back)
        Scaffold(topBar = { ZenronixMediumTopAppBar("Settings", scrollBehavior, navigationIcon, actions = {}) }) { padding ->
            Column(Modifier.padding(padding).padding(16.dp)) {
                // This pushes AutoFillRoute above the list, so the shared back action returns
                // here.
                ZenronixPushRow("Auto-fill", { navController.navigate(AutoFillRoute) })
                ZenronixPushRow("Other", { navController.navigate(OtherRoute) })
            }
        }
    }
    composable<AutoFillRoute> { AutoFillScreen(back) }
    composable<OtherRoute> { OtherScreen(back) }
}

/**
 * A setting's switch, kept under [key] (off until set), which [onCheckedChange] changes; while
 * [confirmation] is set, the dialog [confirmText] asks before it is turned on. [onChanged] follows
 * each change.
 */
@Composable
fun SettingsToggle(
    label: String,
    key: String,
    onCheckedChange: (checked: Boolean, change: (Boolean) -> Unit, confirmation: MutableState<Boolean>) -> Unit,
    confirmText: String? = null,
    onChanged: () -> Unit = {},
) {
    val settings = LocalContext.current.settings()
    // remember reads the stored value only on first composition, so a later write to the same key
    // from elsewhere shows only after the toggle leaves composition and comes back.
    val checked = remember { mutableStateOf(settings.getBoolean(key, false)) }
    // The caller's handler sets this to ask first, and every button of the dialog below clears it.
    val confirmation = remember { mutableStateOf(false) }
    // Writes with apply(), which updates the in-memory preferences at once, then updates the shown
    // state and calls onChanged. Because of this order, onChanged already reads the new value from
    // the preferences.
    val change = { value: Boolean ->
        settings.edit().putBoolean(key, value).apply()
        checked.value = value
        onChanged()
    }
    // The switch never flips itself. It shows checked.value, and only the caller's onCheckedChange
    // decides whether to call change now or to raise confirmation.
    ZenronixSwitch(label, checked.value) { onCheckedChange(it, change, confirmation) }
    // Without confirmText no dialog appears even when confirmation is set, so the switch stays as
    // it was.
    if (confirmation.value && confirmText != null) {
        // Only Yes turns the setting on. Dismissing or Cancel just clears the flag, so the stored
        // value stays off.
        AlertDialog(
            onDismissRequest = { confirmation.value = false },
            confirmButton = { TextButton({ confirmation.value = false; change(true) }) { Text("Yes") } },
            dismissButton = { TextButton({ confirmation.value = false }) { Text("Cancel") } },
            text = { Text(confirmText) },
        )
    }
}
