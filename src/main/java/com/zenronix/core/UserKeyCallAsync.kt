/*
 * Awaits makeCall, then hands its value to handleSuccess or an error status to handleError.
 */
package com.zenronix.core

private suspend fun `userKeyCallAsync`(
    makeCall: suspend () -> Any,
    handleSuccess: (Any) -> Unit,
    handleError: (UniffiRustCallStatus.ByValue) -> Unit
) {
    val result = try {
        makeCall()
    } catch (e: Exception) {
        // Status code 2 reports an unexpected error
        handleError(UniffiRustCallStatus.create(2.toByte(), FfiConverterString.lower(e.toString())))
        // The catch branch has no value to pass on, so it must leave the function here.
        return
    }
    handleSuccess(result)
}
