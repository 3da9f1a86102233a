package com.zenronix.app.ui.vault.model

/**
 * The login fields a linked custom field can stand for, by the id the field keeps.
 */
enum class VaultLinkedFieldType(val id: UInt, val label: String) {
    USERNAME(100u, "Username"),
    PASSWORD(101u, "Password"),
    ;

    companion object {
        fun fromId(id: UInt?): VaultLinkedFieldType? = entries.find { it.id == id }
    }
}
