/*
 * Shows the system biometric prompt over the given activity and reports its outcome through two
 * callbacks. Each call builds a new prompt whose callbacks run on the activity's main executor.
 * Success reaches onSuccess, and errors, including a tap on Cancel, reach onError.
 */
package com.zenronix.app.ui.platform.manager.biometrics

import android.app.Activity
import androidx.biometric.BiometricPrompt

/**
 * Asks the device's biometric prompt to confirm the user.
 */
class BiometricsManager(private val activity: Activity) {
    fun promptBiometrics(onSuccess: () -> Unit, onError: (String) -> Unit) {
        val callback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) = onSuccess()

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) = onError(errString.toString())
        }
        BiometricPrompt(activity, activity.mainExecutor, callback)
            .authenticate(BiometricPrompt.PromptInfo.Builder().setTitle("Verify it's you").setNegativeButtonText("Cancel").build())
    }
}
