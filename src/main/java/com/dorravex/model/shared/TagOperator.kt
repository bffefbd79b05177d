/*
 * Serializable comparison operator; each constant is encoded as its SerialName string.
 */
package com.dorravex.model.shared

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable
enum class TagOperator {
    @SerialName("equals") EQUALS,
    @SerialName("notEquals") NOT_EQUALS,
    ;
    companion object {
        @JvmStatic
        fun createValue(): KSerializer<*> = serializer()
    }
}
