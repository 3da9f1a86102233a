package com.zenronix.app.ui.vault.model

import com.zenronix.vault.CipherViewType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * The item types the app's vault makes and shows.
 */
@Serializable
enum class VaultItemCipherType(val label: String) {
    LOGIN("Login"),
    CARD("Card"),
    IDENTITY("Identity"),
    SECURE_NOTE("Secure note"),
    SSH_KEY("SSH key"),
    BANK_ACCOUNT("Bank account"),
    DRIVERS_LICENSE("Driver's licence"),
    PASSPORT("Passport"),
    ;

    companion object {
        /** The type of an item's content. */
        fun of(content: CipherViewType?): VaultItemCipherType = when (content) {
            is CipherViewType.Card -> CARD
            is CipherViewType.Identity -> IDENTITY
            is CipherViewType.SecureNote -> SECURE_NOTE
            is CipherViewType.SshKey -> SSH_KEY
            is CipherViewType.BankAccount -> BANK_ACCOUNT
            is CipherViewType.DriversLicense -> DRIVERS_LICENSE
            is CipherViewType.Passport -> PASSPORT
            else -> LOGIN
        }

        @JvmStatic
        fun createSerializer(): KSerializer<VaultItemCipherType> = serializer()
    }
}
