/*
 * Holds one custom text input's settings decoded from theme JSON; only the title is required, and
 * the other missing keys decode to null.
 */
package com.dorravex.model.theme.base

import com.dorravex.model.shared.UserTextFieldInputType
import com.dorravex.model.shared.UserTextFieldSource
import java.util.UUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CustomField (
    @SerialName("id")
    val id: String = UUID.randomUUID().toString(),
    @SerialName("title")
    val title: String,
    @SerialName("placeholder")
    val placeholder: String? = null,
    @SerialName("type")
    val type: UserTextFieldInputType? = null,
    @SerialName("source")
    val source: UserTextFieldSource? = null,
    @SerialName("options")
    val options: List<String>? = null,
    @SerialName("metadataKey")
    val metadataKey: String? = null,
)
{
    companion object {
        @JvmStatic
        fun a(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 0, "CustomField.a")
    }
}
