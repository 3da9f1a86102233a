/*
 * Whether a password was found in known breaches: not checked, found a number of times, or the
 * check failed.
 */
package com.zenronix.vault

sealed class ExposedPasswordResult {
    object NotChecked : ExposedPasswordResult()

    data class Found(val v1: UInt) : ExposedPasswordResult()

    data class Error(val v1: String) : ExposedPasswordResult()

    companion object
}
