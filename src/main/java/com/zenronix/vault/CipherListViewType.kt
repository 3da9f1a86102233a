/*
 * The cipher type as the vault list shows it; logins, cards and bank accounts carry their list
 * fields.
 */
package com.zenronix.vault

sealed class CipherListViewType {
    data class Login(val v1: LoginListView) : CipherListViewType()

    object SecureNote : CipherListViewType()

    data class Card(val v1: CardListView) : CipherListViewType()

    object Identity : CipherListViewType()

    object SshKey : CipherListViewType()

    data class BankAccount(val v1: BankAccountListView) : CipherListViewType()

    object Passport : CipherListViewType()

    object DriversLicense : CipherListViewType()

    object ApiKey : CipherListViewType()

    object Environment : CipherListViewType()

    companion object
}
