/*
 * Nullable accountNumber and accountType pair, compared and copied by value.
 */
package com.zenronix.vault

data class BankAccountListView (
    val accountNumber: kotlin.String?, 
    val accountType: kotlin.String?
) {
    companion object
}
