/*
 * Holds only a card's nullable brand, compared by value.
 */
package com.zenronix.vault

data class CardListView (
    val brand: kotlin.String?
) {
    companion object
}
