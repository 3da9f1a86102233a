/*
 * Wraps a single CipherView value in a data class, which gives it equality and copy support.
 */
package com.zenronix.sdk

import com.zenronix.vault.CipherView

data class CipherViewWrapper(
    val cipher: CipherView,
) {
    companion object
}
