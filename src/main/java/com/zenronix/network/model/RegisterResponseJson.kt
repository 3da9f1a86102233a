/*
 * Deserializes a registration reply as either success or an invalid result exposing one message,
 * preferring validation errors over the plain message field.
 */
package com.zenronix.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
sealed class RegisterResponseJson {
    @Serializable
    data class Invalid(
        @SerialName("Message")
        @JsonNames("message")
        private val invalidMessage: String? = null,
        private val validationErrors: Map<String, List<String>>?,
    ) : RegisterResponseJson() {
        /**
         * E.g. {"Email":["taken"]} yields "taken"; invalidMessage is used only when the first
         * field has no error.
         */
        val message: String? get() = validationErrors?.values?.firstOrNull()?.firstOrNull() ?: invalidMessage
    }

    @Serializable
    data object Success : RegisterResponseJson()
}
