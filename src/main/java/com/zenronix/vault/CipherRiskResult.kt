/*
 * Holds one cipher's risk outcome, keyed by id; reuseCount may be null.
 */
package com.zenronix.vault

public data class CipherRiskResult (
    val id: kotlin.String, 
    @get:JvmName("getPasswordStrength_w2LRezQ")
    val passwordStrength: kotlin.UByte, 
    val exposedResult: ExposedPasswordResult, 
    @get:JvmName("getReuseCount_0hXNFcg")
    val reuseCount: kotlin.UInt?
) {
    constructor(id: String, passwordStrength: Byte, exposedResult: ExposedPasswordResult, reuseCount: Any?, @Suppress("UNUSED_PARAMETER") marker: Any?) :
        this(id, passwordStrength.toUByte(), exposedResult, reuseCount as UInt?)

    
    
    companion object
}
