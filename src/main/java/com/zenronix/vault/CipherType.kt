/*
 * Lists the kinds of vault item, each tied to a fixed UByte code held in value.
 */
package com.zenronix.vault

public enum class CipherType(val value: kotlin.UByte) {
    
    /**
     * A login item.
     */
    LOGIN(1u),
    /**
     * A secure note item.
     */
    SECURE_NOTE(2u),
    /**
     * A card item.
     */
    CARD(3u),
    /**
     * An identity item.
     */
    IDENTITY(4u),
    /**
     * A SSH key
     */
    SSH_KEY(5u),
    /**
     * A bank account item.
     */
    BANK_ACCOUNT(6u),
    /**
     * A driver's license item.
     */
    DRIVERS_LICENSE(7u),
    /**
     * A passport item.
     */
    PASSPORT(8u),
    /**
     * An API key item.
     */
    API_KEY(100u),
    /**
     * An environment item.
     */
    ENVIRONMENT(101u);
    
    
    companion object
}
