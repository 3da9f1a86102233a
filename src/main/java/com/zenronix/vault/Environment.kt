/*
 * An encrypted environment item.
 */
package com.zenronix.vault

data class Environment(
    val members: EncString?,
) {
    companion object
}
