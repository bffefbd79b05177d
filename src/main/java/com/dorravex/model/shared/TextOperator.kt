/*
 * Serializable text comparison operator; each constant is encoded as its SerialName string.
 */
package com.dorravex.model.shared

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable
enum class TextOperator {
    @SerialName("equals") EQUALS,
    @SerialName("notEquals") NOT_EQUALS,
    @SerialName("contains") CONTAINS,
    @SerialName("notContains") NOT_CONTAINS,
    ;
    companion object {
        @JvmStatic
        fun createValue(): KSerializer<*> = serializer()
    }
}
