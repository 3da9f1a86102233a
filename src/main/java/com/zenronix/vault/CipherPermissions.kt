/*
 * Carries two flags saying whether a cipher may be deleted or restored.
 */
package com.zenronix.vault

public data class CipherPermissions (
    val `delete`: kotlin.Boolean, 
    val `restore`: kotlin.Boolean
) {
    
    
    companion object
}
