/*
 * Serializable comparison operator; each constant is encoded as its SerialName string.
 */
package com.dorravex.model.shared

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TagOperator {
    @SerialName("equals") EQUALS,
    @SerialName("notEquals") NOT_EQUALS,
}
