package com.zenronix.app.ui.auth

import android.os.Looper
import com.zenronix.app.MainActivity
import com.zenronix.app.ZenronixApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import unnamed.ComposeContentView
import java.util.UUID

/** The sign-in flow, driven through MainActivity's screens as the README's start drives them. */
@RunWith(RobolectricTestRunner::class)
class SignInFlowTest {
    private val email = "user-${UUID.randomUUID()}@example.com"
    private val password = "correct horse battery staple"

    private fun app(view: ComposeContentView) = view.context.applicationContext as ZenronixApplication

    private fun start(block: ComposeContentView.() -> Unit) =
        Robolectric.buildActivity(MainActivity::class.java).setup().use { it.get().contentView.settle().block() }

    private fun ComposeContentView.settle() = apply {
        repeat(30) {
            Shadows.shadowOf(Looper.getMainLooper()).idle()
            render()
        }
    }

    /** Runs "click:TEXT" and "type:LABEL=VALUE" steps, as the start command does. */
    private fun ComposeContentView.steps(vararg steps: String) = apply {
        for (step in steps) {
            if (step.startsWith("click:")) clickOnText(step.removePrefix("click:")) else step.removePrefix("type:").split("=", limit = 2).let { typeInto(it[0], it[1]) }
            settle()
        }
    }

    private fun ComposeContentView.shows(text: String) = semanticsTree().contains(text)

    private fun ComposeContentView.register() = steps(
        "click:Create account", "type:Email address=$email", "click:Continue",
        "type:Master password=$password", "type:Retype=$password", "click:Create account",
    )

    private fun ComposeContentView.logIn() = register().steps("type:Master password=$password", "click:Log in with master password")

    @Test
    fun theStartShowsWelcomeWhichLeadsToLoggingInOrCreatingAnAccount() = start {
        assertTrue(shows("Your vault, encrypted"))
        steps("click:Log in")
        assertTrue(shows("Log in with master password"))
        steps("click:Back", "click:Create account")
        assertTrue(shows("Already have an account? Log in"))
        steps("click:Cancel")
        assertTrue(shows("Your vault, encrypted"))
    }

    @Test
    fun registrationRefusesAnEmptyOrMismatchedPasswordAndKeepsTheAccount() = start {
        steps("click:Create account", "type:Email address=not an email", "click:Continue")
        assertTrue(shows("Invalid email address"))
        steps("type:Email address=$email", "click:Continue", "click:Create account")
        assertTrue(shows("Enter a master password."))
        steps("click:OK", "type:Master password=$password", "type:Retype=other", "click:Create account")
        assertTrue(shows("The master passwords don't match."))
        steps("click:OK", "type:Retype=$password", "type:hint=horses", "click:Create account")
        assertTrue(shows("Log in with master password") && shows("text=[$email]"))
        steps("click:Create account", "click:Continue", "type:Master password=$password", "type:Retype=$password", "click:Create account")
        assertTrue(shows("an account exists for this email"))
    }

    @Test
    fun loginShowsTheSdksErrorThenOpensTheVault() = start {
        register().steps("type:Master password=wrong horse", "click:Log in with master password")
        assertTrue(shows("wrong password"))
        steps("click:OK", "type:Master password=$password", "click:Log in with master password")
        assertTrue(shows("Vault unlocked for $email"))
        assertTrue(app(this).authRepository.activeAccount!!.isVaultUnlocked)
    }

    @Test
    fun theVaultUnlocksWithTheMasterPasswordThenWithTheSetPin() = start {
        logIn().steps("click:Lock now")
        assertFalse(app(this).authRepository.activeAccount!!.isVaultUnlocked)
        steps("type:Master password=wrong", "click:Unlock")
        assertTrue(shows("An error has occurred"))
        steps("click:OK", "type:Master password=$password", "click:Unlock")
        assertTrue(shows("Vault unlocked"))
        steps("click:Unlock with PIN", "type:PIN=1234", "click:Submit", "click:Lock now", "type:PIN=4321", "click:Unlock")
        assertTrue(shows("wrong PIN"))
        steps("click:OK", "type:PIN=1234", "click:Unlock")
        assertTrue(shows("Vault unlocked") && app(this).authRepository.activeAccount!!.isVaultUnlocked)
    }

    @Test
    fun biometricsEnableSkipBackAndDismissDoWhatTheySay() = start {
        logIn().steps("click:Unlock with biometrics", "click:Turn on biometric unlock")
        assertTrue(shows("This device has no biometric hardware"))
        steps("click:OK", "click:Not now")
        assertTrue(shows("Skip biometric unlock?"))
        steps("click:Cancel")
        assertFalse(shows("Skip biometric unlock?"))
        steps("click:Not now", "click:Yes, skip")
        assertTrue(shows("Vault unlocked"))
        steps("click:Unlock with biometrics", "click:Back")
        assertTrue(shows("Vault unlocked") && app(this).authRepository.activeAccount!!.biometricsUserKey == null)
    }

    @Test
    fun theMasterPasswordDialogOpensTheCheckedPasswordUpdate() = start {
        logIn().steps("click:Change master password", "type:Master password=wrong", "click:Submit")
        assertTrue(shows("An error has occurred"))
        steps("click:OK", "click:Change master password", "type:Master password=$password", "click:Submit")
        assertTrue(shows("Update master password"))
        steps("type:New master password=short", "type:Retype new=short", "click:Save")
        assertTrue(shows("too weak"))
        val oldKey = app(this).authRepository.activeAccount!!.userKey
        steps("click:OK", "type:New master password=another horse battery staple", "type:Retype new=another horse battery staple", "click:Save")
        assertTrue(shows("Vault unlocked"))
        assertNotEquals(oldKey, app(this).authRepository.activeAccount!!.userKey)
        steps("click:Lock now", "type:Master password=another horse battery staple", "click:Unlock")
        assertEquals(true, app(this).authRepository.activeAccount?.isVaultUnlocked)
    }
}
