package com.zenronix.app.ui.vault.model

import com.zenronix.vault.BankAccountView
import com.zenronix.vault.CardView
import com.zenronix.vault.CipherViewType
import com.zenronix.vault.DriversLicenseView
import com.zenronix.vault.IdentityView
import com.zenronix.vault.LoginUriView
import com.zenronix.vault.LoginView
import com.zenronix.vault.PassportView
import com.zenronix.vault.SecureNoteView
import com.zenronix.vault.SshKeyView

/**
 * One field of an item's content, as the item and add/edit screens show it; a hidden one shows
 * only once revealed.
 */
data class VaultItemField(val label: String, val value: String?, val isHidden: Boolean = false)

/** The fields of an item's content, in the order the screens show them. */
fun CipherViewType.fields(): List<VaultItemField> = when (this) {
    is CipherViewType.Login -> listOf(
        VaultItemField("Username", v1.username),
        VaultItemField("Password", v1.password, isHidden = true),
        VaultItemField("Website (URI)", v1.uris?.firstOrNull()?.uri),
        VaultItemField("Authenticator key", v1.totp, isHidden = true),
    )
    is CipherViewType.Card -> listOf(
        VaultItemField("Cardholder name", v1.cardholderName),
        VaultItemField("Number", v1.number, isHidden = true),
        VaultItemField("Brand", v1.brand),
        VaultItemField("Expiration month", v1.expMonth),
        VaultItemField("Expiration year", v1.expYear),
        VaultItemField("Security code", v1.code, isHidden = true),
    )
    is CipherViewType.Identity -> listOf(
        VaultItemField("Title", v1.title), VaultItemField("First name", v1.firstName), VaultItemField("Middle name", v1.middleName),
        VaultItemField("Last name", v1.lastName), VaultItemField("Username", v1.username), VaultItemField("Company", v1.company),
        VaultItemField("Social security number", v1.ssn, isHidden = true), VaultItemField("Passport number", v1.passportNumber),
        VaultItemField("Licence number", v1.licenseNumber), VaultItemField("Email", v1.email), VaultItemField("Phone", v1.phone),
        VaultItemField("Address 1", v1.address1), VaultItemField("Address 2", v1.address2), VaultItemField("Address 3", v1.address3),
        VaultItemField("City / Town", v1.city), VaultItemField("State / Province", v1.state),
        VaultItemField("Zip / Postal code", v1.postalCode), VaultItemField("Country", v1.country),
    )
    is CipherViewType.SecureNote -> emptyList()
    is CipherViewType.SshKey -> listOf(
        VaultItemField("Private key", v1.privateKey, isHidden = true),
        VaultItemField("Public key", v1.publicKey),
        VaultItemField("Fingerprint", v1.fingerprint),
    )
    is CipherViewType.BankAccount -> listOf(
        VaultItemField("Bank name", v1.bankName), VaultItemField("Name on account", v1.nameOnAccount),
        VaultItemField("Account type", v1.accountType), VaultItemField("Account number", v1.accountNumber, isHidden = true),
        VaultItemField("Routing number", v1.routingNumber), VaultItemField("Branch number", v1.branchNumber),
        VaultItemField("PIN", v1.pin, isHidden = true), VaultItemField("SWIFT code", v1.swiftCode), VaultItemField("IBAN", v1.iban),
        VaultItemField("Bank contact phone", v1.bankContactPhone),
    )
    is CipherViewType.DriversLicense -> listOf(
        VaultItemField("First name", v1.firstName), VaultItemField("Middle name", v1.middleName), VaultItemField("Last name", v1.lastName),
        VaultItemField("Date of birth", v1.dateOfBirth), VaultItemField("Licence number", v1.licenseNumber),
        VaultItemField("Issuing country", v1.issuingCountry), VaultItemField("Issuing state", v1.issuingState),
        VaultItemField("Issue date", v1.issueDate), VaultItemField("Expiration date", v1.expirationDate),
        VaultItemField("Issuing authority", v1.issuingAuthority), VaultItemField("Licence class", v1.licenseClass),
    )
    is CipherViewType.Passport -> listOf(
        VaultItemField("Passport number", v1.passportNumber), VaultItemField("Surname", v1.surname),
        VaultItemField("Given name", v1.givenName), VaultItemField("Nationality", v1.nationality),
        VaultItemField("Date of birth", v1.dateOfBirth), VaultItemField("Issue date", v1.issueDate),
        VaultItemField("Expiration date", v1.expirationDate),
    )
    is CipherViewType.ApiKey, is CipherViewType.Environment -> emptyList()
}

/** The content of [type] whose fields have the given values by label; a blank value is none. */
fun contentOf(type: VaultItemCipherType, values: Map<String, String>): CipherViewType {
    fun v(label: String) = values[label]?.takeIf { it.isNotBlank() }
    return when (type) {
        VaultItemCipherType.LOGIN -> CipherViewType.Login(
            LoginView(v("Username"), v("Password"), v("Authenticator key"), v("Website (URI)")?.let { listOf(LoginUriView(it)) }),
        )
        VaultItemCipherType.CARD -> CipherViewType.Card(
            CardView(v("Cardholder name"), v("Expiration month"), v("Expiration year"), v("Security code"), v("Brand"), v("Number")),
        )
        VaultItemCipherType.IDENTITY -> CipherViewType.Identity(
            IdentityView(
                v("Title"), v("First name"), v("Middle name"), v("Last name"), v("Address 1"), v("Address 2"), v("Address 3"),
                v("City / Town"), v("State / Province"), v("Zip / Postal code"), v("Country"), v("Company"), v("Email"), v("Phone"),
                v("Social security number"), v("Username"), v("Passport number"), v("Licence number"),
            ),
        )
        VaultItemCipherType.SECURE_NOTE -> CipherViewType.SecureNote(SecureNoteView(null))
        VaultItemCipherType.SSH_KEY -> CipherViewType.SshKey(SshKeyView(v("Private key").orEmpty(), v("Public key").orEmpty(), v("Fingerprint").orEmpty()))
        VaultItemCipherType.BANK_ACCOUNT -> CipherViewType.BankAccount(
            BankAccountView(
                v("Bank name"), v("Name on account"), v("Account type"), v("Account number"), v("Routing number"), v("Branch number"),
                v("PIN"), v("SWIFT code"), v("IBAN"), v("Bank contact phone"),
            ),
        )
        VaultItemCipherType.DRIVERS_LICENSE -> CipherViewType.DriversLicense(
            DriversLicenseView(
                v("First name"), v("Middle name"), v("Last name"), v("Date of birth"), v("Licence number"), v("Issuing country"),
                v("Issuing state"), v("Issue date"), v("Expiration date"), v("Issuing authority"), v("Licence class"),
            ),
        )
        VaultItemCipherType.PASSPORT -> CipherViewType.Passport(
            PassportView(
                v("Passport number"), v("Surname"), v("Given name"), v("Nationality"), v("Date of birth"), v("Issue date"),
                v("Expiration date"),
            ),
        )
    }
}

/** The labels of [this] type's fields, each with whether it hides its text. */
fun VaultItemCipherType.fieldLabels(): List<Pair<String, Boolean>> = contentOf(this, emptyMap()).fields().map { it.label to it.isHidden }
