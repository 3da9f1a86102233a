/*
 * Six nullable card strings, with expMonth and expYear kept as text.
 */
package com.zenronix.vault

data class Card (
    val cardholderName: kotlin.String?, 
    val expMonth: kotlin.String?, 
    val expYear: kotlin.String?, 
    val code: kotlin.String?, 
    val brand: kotlin.String?, 
    val number: kotlin.String?
) {
    companion object
}
