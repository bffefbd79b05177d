/*
 * Comparison operators available to numeric expressions.
 */
package com.dorravex.model.shared

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class NumericOperator {
    @SerialName("equals")
    EQUALS,
    @SerialName("largerThan")
    LARGER_THAN,
    @SerialName("smallerThan")
    SMALLER_THAN,
    @SerialName("largerOrEqual")
    LARGER_OR_EQUAL,
    @SerialName("smallerOrEqual")
    SMALLER_OR_EQUAL,
}
