/*
 * The decrypted content of a cipher, one variant per cipher type.
 */
package com.zenronix.vault

/**
 * Unlike CipherListViewType, each of the ten variants carries data, wrapping its decrypted view as
 * v1. Since the class is sealed, a when expression that names all ten needs no else branch, and it
 * stops compiling if a variant is added.
 */
sealed class CipherViewType {
    data class Login(val v1: LoginView) : CipherViewType()

    data class Card(val v1: CardView) : CipherViewType()

    data class Identity(val v1: IdentityView) : CipherViewType()

    data class SecureNote(val v1: SecureNoteView) : CipherViewType()

    data class SshKey(val v1: SshKeyView) : CipherViewType()

    data class BankAccount(val v1: BankAccountView) : CipherViewType()

    data class Passport(val v1: PassportView) : CipherViewType()

    data class DriversLicense(val v1: DriversLicenseView) : CipherViewType()

    data class ApiKey(val v1: ApiKeyView) : CipherViewType()

    data class Environment(val v1: EnvironmentView) : CipherViewType()

    companion object
}
