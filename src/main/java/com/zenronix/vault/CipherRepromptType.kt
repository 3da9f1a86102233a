/*
 * Pairs each reprompt mode with the fixed byte held in value.
 */
package com.zenronix.vault

public enum class CipherRepromptType(val value: kotlin.UByte) {
    
    NONE(0u),
    PASSWORD(1u);
    
    
    companion object
}
