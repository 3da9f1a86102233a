/*
 * Robolectric flow tests of the welcome, registration, login, unlock and account-security screens.
 * Each test is driven through AppDriver's clicks and typing, and is checked by the text on screen
 * and by the active account's state in the auth repository. Every test starts a fresh activity
 * with its own random email. register and logIn serve as shared preludes.
 */
package com.zenronix.app.ui.auth

import com.zenronix.app.ui.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The sign-in flow, driven through MainActivity's screens as the README's start drives them. */
@RunWith(RobolectricTestRunner::class)
class SignInFlowTest {
    private fun start(block: AppDriver.() -> Unit) = AppDriver.start(block)

    /** Registers, logs in, and opens the account's security from the vault. */
    private fun AppDriver.logInToSecurity() = logIn().steps("click:Account security")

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
        // An address that isn't an email is refused before the password page opens. The test then
        // corrects it and submits an empty password to get the first error.
        steps("click:Create account", "type:Email address=not an email", "click:Continue")
        assertTrue(shows("Invalid email address"))
        steps("type:Email address=$email", "click:Continue", "click:Create account")
        assertTrue(shows("Enter a master password."))
        // Each error is a dialog that must be closed with OK before the fields can be typed into
        // again.
        steps("click:OK", "type:Master password=$password", "type:Retype=other", "click:Create account")
        assertTrue(shows("The master passwords don't match."))
        steps("click:OK", "type:Retype=$password", "type:hint=horses", "click:Create account")
        // The "text=[...]" match reads the email field's entry in the semantics tree, so the login
        // page opens with the new address filled in.
        assertTrue(shows("Log in with master password") && shows("text=[$email]"))
        // A second registration with the same email is refused.
        steps("click:Create account", "click:Continue", "type:Master password=$password", "type:Retype=$password", "click:Create account")
        assertTrue(shows("an account exists for this email"))
    }

    @Test
    fun loginShowsTheSdksErrorThenOpensTheVault() = start {
        // register ends on the login page, so a wrong password here shows the SDK's error before
        // the right password opens the vault.
        register().steps("type:Master password=wrong horse", "click:Log in with master password")
        assertTrue(shows("wrong password"))
        steps("click:OK", "type:Master password=$password", "click:Log in with master password")
        assertTrue(shows("My vault"))
        assertTrue(app.authRepository.activeAccount!!.isVaultUnlocked)
    }

    @Test
    fun theVaultUnlocksWithTheMasterPasswordThenWithTheSetPin() = start {
        // Lock now locks the vault without logging out, so the master password, and later the PIN,
        // can unlock it.
        logInToSecurity().steps("click:Lock now")
        assertFalse(app.authRepository.activeAccount!!.isVaultUnlocked)
        steps("type:Master password=wrong", "click:Unlock")
        // A wrong master password on unlock shows only the generic error, unlike login's "wrong
        // password".
        assertTrue(shows("An error has occurred"))
        steps("click:OK", "type:Master password=$password", "click:Unlock")
        assertTrue(shows("My vault"))
        steps("click:Account security", "click:Unlock with PIN")
        assertTrue(shows("Enter PIN"))
        // PIN 1234 is set with Submit. The vault is then locked, and a different PIN is refused
        // before the set PIN unlocks it.
        steps("type:PIN=1234", "click:Submit", "click:Lock now", "type:PIN=4321", "click:Unlock")
        assertTrue(shows("wrong PIN"))
        steps("click:OK", "type:PIN=1234", "click:Unlock")
        assertTrue(shows("My vault") && app.authRepository.activeAccount!!.isVaultUnlocked)
    }

    @Test
    fun biometricsEnableSkipBackAndDismissDoWhatTheySay() = start {
        logInToSecurity().steps("click:Unlock with biometrics", "click:Turn on biometric unlock")
        // Robolectric offers no biometric hardware, so turning biometrics on fails and the flow
        // goes on to the skip path.
        assertTrue(shows("This device has no biometric hardware"))
        steps("click:OK", "click:Not now")
        assertTrue(shows("Skip biometric unlock?"))
        steps("click:Cancel")
        assertFalse(shows("Skip biometric unlock?"))
        steps("click:Not now", "click:Yes, skip")
        assertTrue(shows("Vault unlocked"))
        steps("click:Unlock with biometrics", "click:Back")
        // Backing out of the biometrics screen leaves no biometric user key stored.
        assertTrue(shows("Vault unlocked") && app.authRepository.activeAccount!!.biometricsUserKey == null)
    }

    @Test
    fun theMasterPasswordDialogOpensTheCheckedPasswordUpdate() = start {
        logInToSecurity().steps("click:Change master password", "type:Master password=wrong", "click:Submit")
        assertTrue(shows("An error has occurred"))
        steps("click:OK", "click:Change master password", "type:Master password=$password", "click:Submit")
        assertTrue(shows("Update master password"))
        steps("type:New master password=short", "type:Retype new=short", "click:Save")
        assertTrue(shows("too weak"))
        // The user key is captured before the change, so the test can show that the update
        // replaces it.
        val oldKey = app.authRepository.activeAccount!!.userKey
        steps("click:OK", "type:New master password=another horse battery staple", "type:Retype new=another horse battery staple", "click:Save")
        assertTrue(shows("Vault unlocked"))
        assertNotEquals(oldKey, app.authRepository.activeAccount!!.userKey)
        // The new password must then unlock the vault. With ?., a missing account fails the
        // assertion as null instead of throwing.
        steps("click:Lock now", "type:Master password=another horse battery staple", "click:Unlock")
        assertEquals(true, app.authRepository.activeAccount?.isVaultUnlocked)
    }
}
