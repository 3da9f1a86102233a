/*
 * Executes makeCall and reports either its result or the caught exception's text as a failure
 * status.
 */
package com.zenronix.core

private suspend fun `userKeyIdCallAsync`(
    makeCall: suspend () -> Any,
    handleSuccess: (Any) -> Unit,
    handleError: (UniffiRustCallStatus.ByValue) -> Unit
) {
    val result = try {
        // Only Exception subclasses are caught, so a thrown Error still propagates to the caller.
        makeCall()
    } catch (e: Exception) {
        // Status code 2 reports an unexpected error
        handleError(UniffiRustCallStatus.create(2.toByte(), FfiConverterString.lower(e.toString())))
        return
    }
    handleSuccess(result)
}
