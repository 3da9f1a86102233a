/*
 * Holds a payment card's details, each field an optional string, with value equality from the data
 * class.
 */
package com.zenronix.vault

public data class CardView (
    public val cardholderName: kotlin.String?, 
    public val expMonth: kotlin.String?, 
    public val expYear: kotlin.String?, 
    public val code: kotlin.String?, 
    public val brand: kotlin.String?, 
    public val number: kotlin.String?
) {
    public companion object
}
