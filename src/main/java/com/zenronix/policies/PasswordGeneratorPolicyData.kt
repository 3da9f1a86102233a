/*
 * Immutable password generator settings; every field is nullable, so any subset may be absent.
 */
package com.zenronix.policies

data class PasswordGeneratorPolicyData(
    val overridePasswordType: PasswordGeneratorType?,
    val minLength: Int?,
    val useUpper: Boolean?,
    val useLower: Boolean?,
    val useNumbers: Boolean?,
    val useSpecial: Boolean?,
    val minNumbers: Int?,
    val minSpecial: Int?,
    val minNumberWords: Int?,
    val capitalize: Boolean?,
    val includeNumber: Boolean?,
) {
    companion object
}
