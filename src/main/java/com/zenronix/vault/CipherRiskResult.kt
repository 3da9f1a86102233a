/*
 * Holds one cipher's risk outcome, keyed by id; reuseCount may be null.
 */
package com.zenronix.vault

public data class CipherRiskResult (
    val id: kotlin.String, 
    val passwordStrength: kotlin.UByte, 
    val exposedResult: ExposedPasswordResult, 
    val reuseCount: kotlin.UInt?
) {
    
    
    companion object
}
