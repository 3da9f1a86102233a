/*
 * Enumerates the two generator kinds, PASSWORD and PASSPHRASE.
 */
package com.zenronix.policies

enum class PasswordGeneratorType {
    PASSWORD,

    PASSPHRASE,
    ;

    companion object
}
