/*
 * Turns a launcher step's text into snackbar data and shows it through the activity's snackbar
 * host state, then prints the result once the snackbar ends.
 */
package com.zenronix.app.launch

import com.zenronix.app.MainActivity
import com.zenronix.ui.platform.components.snackbar.model.ZenronixSnackbarData
import com.zenronix.ui.util.asText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** The launcher's "snackbar:HEADER|MESSAGE|ACTION" step: shows it and prints how it ended. */
fun showSnackbar(activity: MainActivity, step: String) {
    // parts[1] must exist, so a step that is only a header throws. An empty header or action
    // becomes null, e.g. "|Saved|" gives a message alone.
    val parts = step.split("|")
    val data = ZenronixSnackbarData(
        message = parts[1].asText(),
        messageHeader = parts[0].takeIf { it.isNotEmpty() }?.asText(),
        actionLabel = parts.getOrNull(2)?.takeIf { it.isNotEmpty() }?.asText(),
        withDismissAction = true,
    )
    GlobalScope.launch(Dispatchers.Main) { println("snackbar result: " + activity.snackbarHostState.showSnackbar(data)) }
}
