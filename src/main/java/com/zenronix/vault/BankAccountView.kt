/*
 * Same ten nullable fields as BankAccount, but a separate type, so values are not interchangeable
 * without mapping field by field.
 */
package com.zenronix.vault

data class BankAccountView (
    val bankName: kotlin.String?, 
    val nameOnAccount: kotlin.String?, 
    val accountType: kotlin.String?, 
    val accountNumber: kotlin.String?, 
    val routingNumber: kotlin.String?, 
    val branchNumber: kotlin.String?, 
    val pin: kotlin.String?, 
    val swiftCode: kotlin.String?, 
    val iban: kotlin.String?, 
    val bankContactPhone: kotlin.String?
) {
    companion object
}
