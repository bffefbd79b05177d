/*
 * Serializable choice of the text fields a form shows: switches for the built-in fields and a list
 * of custom fields; both are null when absent.
 */
package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AvailableTextFields(
    @SerialName("defaultFields")
    val defaultFields: DefaultTextFields? = null,
    @SerialName("customFields")
    val customFields: List<CustomField>? = null,
)
{
    companion object {
        @JvmStatic
        fun a(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 0, "AvailableTextFields.a")
    }
}

/**
 * Switches for optional built-in fields; only a value of true adds the field.
 */
@Serializable
data class DefaultTextFields(
    @SerialName("phoneNumber")
    val phoneNumber: Boolean? = null,
)
