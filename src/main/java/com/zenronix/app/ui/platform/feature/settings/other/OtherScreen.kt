/*
 * Holds the screen-capture setting and applies it to the activity's window. OtherScreen shows one
 * SettingsToggle under ALLOW_SCREEN_CAPTURE that asks before allowing capture. After each change
 * it calls applyScreenCaptureSetting, so the window's FLAG_SECURE follows the stored value.
 * applyScreenCaptureSetting reads the same preferences file the toggle writes. An info button
 * beside the switch opens a persistent tooltip.
 */
package com.zenronix.app.ui.platform.feature.settings.other

import android.app.Activity
import android.view.WindowManager
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.zenronix.app.ui.platform.feature.settings.SettingsToggle
import com.zenronix.app.ui.platform.feature.settings.settings
import com.zenronix.ui.platform.components.appbar.ZenronixTopAppBar
import com.zenronix.ui.platform.components.tooltip.ZenronixToolTip
import kotlinx.coroutines.launch

/** Keeps [activity]'s screen out of screenshots and recordings unless screen capture is allowed. */
fun applyScreenCaptureSetting(activity: Activity) {
    // An unset key reads as false, so FLAG_SECURE is added until the user has allowed capture.
    if (activity.settings().getBoolean(ALLOW_SCREEN_CAPTURE, false)) {
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    } else {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }
}

/**
 * The preference key shared by the toggle and applyScreenCaptureSetting; renaming it leaves any
 * value stored under the old key unread.
 */
const val ALLOW_SCREEN_CAPTURE = "allow_screen_capture"

/** The other settings: screen capture, which asks before it is allowed, and a tool tip about it. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OtherScreen(onNavigateBack: () -> Unit) {
    // The cast throws ClassCastException when the local context is not itself an Activity; the
    // activity is needed for its window.
    val activity = LocalContext.current as Activity
    Scaffold(topBar = { ZenronixTopAppBar("Other", onNavigateBack) }) { padding ->
        Column(Modifier.padding(padding).padding(16.dp)) {
            // Passes change itself. Turning off calls change(false) at once, while turning on only
            // raises the dialog, whose Yes calls change(true). Either way the trailing lambda then
            // reapplies the window flag.
            SettingsToggle(
                "Allow screen capture",
                ALLOW_SCREEN_CAPTURE,
                { checked, change, confirmation ->
                    otherToggleHandler(true, change, confirmation, checked)
                },
                "Allowing screen capture lets the vault be recorded and shared. Allow it?",
            ) { applyScreenCaptureSetting(activity) }
            // isPersistent keeps the tooltip shown until it is dismissed instead of hiding it
            // after a timeout.
            val tooltipState = rememberTooltipState(isPersistent = true)
            val scope = rememberCoroutineScope()
            TooltipBox(
                TooltipDefaults.rememberTooltipPositionProvider(),
                { ZenronixToolTip(tooltipState, "Screen capture", "While it is off, screenshots and recordings of the app come out blank.") },
                tooltipState,
            ) {
                // show() suspends, so it runs in the remembered scope, which is cancelled when
                // this leaves composition.
                IconButton({ scope.launch { tooltipState.show() } }) { Icon(Icons.Outlined.Info, "About screen capture") }
            }
        }
    }
}

/** Turns a switch to [checked] through [onChange], or first asks through [confirmation] when turning on needs it. */
fun otherToggleHandler(needsConfirmation: Boolean, onChange: (Boolean) -> Unit, confirmation: MutableState<Boolean>, checked: Boolean): Any {
    // Follows the same rule as autofillToggleHandler but passes checked to onChange itself. With
    // needsConfirmation true, as OtherScreen passes, checked=true sets the flag and checked=false
    // calls onChange(false).
    if (checked && needsConfirmation) confirmation.value = true else onChange(checked)
    return Unit
}
