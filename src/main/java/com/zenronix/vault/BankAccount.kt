/*
 * Ten nullable bank-account strings held as an immutable data class with value equality.
 */
package com.zenronix.vault

data class BankAccount (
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
    /**
     * Empty, but lets companion extension functions be declared on BankAccount.
     */
    companion object
}
