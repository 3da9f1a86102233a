/*
 * Drives MainActivity under Robolectric for the flow tests. start builds the activity, wraps its
 * Compose content view, and settles it before running the test block. steps performs each click or
 * typing and settles after every one, and shows searches the semantics tree. Each driver makes a
 * random email, so every driver registers a new account.
 */
package com.zenronix.app.ui

import android.os.Looper
import com.zenronix.app.MainActivity
import com.zenronix.app.ZenronixApplication
import org.robolectric.Robolectric
import org.robolectric.Shadows
import unnamed.ComposeContentView
import java.time.Duration
import java.util.UUID

/** Drives MainActivity's screens as the README's start does: "click:TEXT" and "type:LABEL=VALUE" steps. */
class AppDriver(val view: ComposeContentView) {
    val app get() = view.context.applicationContext as ZenronixApplication
    val email = "user-${UUID.randomUUID()}@example.com"
    val password = "correct horse battery staple"

    /** Half a second of frames and of the main looper's clock. */
    fun settle() = apply {
        repeat(30) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            view.render()
        }
    }

    fun steps(vararg steps: String) = apply {
        for (step in steps) {
            if (step.startsWith("click:")) {
                view.clickOnText(step.removePrefix("click:"))
            } else {
                // Any step that does not start with "click:" is treated as typing. The split
                // happens only at the first "=", so "type:Email address=a=b" types "a=b" into
                // "Email address". A step with no "=" fails on it[1].
                step.removePrefix("type:").split("=", limit = 2).let { view.typeInto(it[0], it[1]) }
            }
            settle()
        }
    }

    /**
     * Matches plain substrings of the dumped tree, so shows("Plan") is also true while "Plan
     * (file)" is on screen.
     */
    fun shows(text: String) = view.semanticsTree().contains(text)

    fun register() = steps(
        "click:Create account", "type:Email address=$email", "click:Continue",
        "type:Master password=$password", "type:Retype=$password", "click:Create account",
    )

    /** Registers and logs in: the vault shows. */
    fun logIn() = register().steps("type:Master password=$password", "click:Log in with master password")

    companion object {
        fun start(block: AppDriver.() -> Unit) =
            Robolectric.buildActivity(MainActivity::class.java).setup().use { AppDriver(it.get().contentView).settle().block() }
    }
}
