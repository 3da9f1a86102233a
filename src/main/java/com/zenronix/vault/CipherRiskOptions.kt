/*
 * Holds settings for a cipher risk check; the map and URL may be null.
 */
package com.zenronix.vault

public data class CipherRiskOptions (
    val passwordMap: PasswordReuseMap?, 
    val checkExposed: kotlin.Boolean, 
    val hibpBaseUrl: kotlin.String?
) {
    
    
    companion object
}
