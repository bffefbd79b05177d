/*
 * Optional source type and text, read from JSON keys "type" and "value"; a missing key leaves
 * null.
 */
package com.dorravex.model.shared

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable
data class UserTextFieldSource(
    @SerialName("type")
    val type: UserTextFieldSourceType? = null,
    @SerialName("value")
    val data: String? = null
)
{
    companion object {
        @JvmStatic
        fun createValue(): KSerializer<*> = lazyChildSerializerAt(serializer(), 0)
    }
}
