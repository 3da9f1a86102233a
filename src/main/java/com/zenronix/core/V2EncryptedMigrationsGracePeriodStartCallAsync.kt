/*
 * Invokes makeCall and gives its value to handleSuccess, or gives an exception's text to
 * handleError.
 */
package com.zenronix.core

private suspend fun `v2EncryptedMigrationsGracePeriodStartCallAsync`(
    makeCall: suspend () -> Any,
    handleSuccess: (Any) -> Unit,
    handleError: (UniffiRustCallStatus.ByValue) -> Unit
) {
    val result = try {
        makeCall()
    } catch (e: Exception) {
        // Status code 2 reports an unexpected error
        handleError(UniffiRustCallStatus.create(2.toByte(), FfiConverterString.lower(e.toString())))
        // Exiting early means a failed call reaches handleError alone and never handleSuccess.
        return
    }
    handleSuccess(result)
}
