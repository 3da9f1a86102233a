/*
 * Runs makeCall once and sends the outcome to exactly one of the two handlers.
 */
package com.zenronix.core

private suspend fun `persistentPinEnvelopeCallAsync`(
    makeCall: suspend () -> Any,
    handleSuccess: (Any) -> Unit,
    handleError: (UniffiRustCallStatus.ByValue) -> Unit
) {
    val result = try {
        makeCall()
    } catch (e: Exception) {
        // Status code 2 reports an unexpected error
        handleError(UniffiRustCallStatus.create(2.toByte(), FfiConverterString.lower(e.toString())))
        // Returning here keeps handleSuccess from running after an exception has been reported.
        return
    }
    handleSuccess(result)
}
