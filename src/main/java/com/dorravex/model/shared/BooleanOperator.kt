/*
 * Lists the two operators a boolean expression applies, serialized as "is" and "isNot".
 */
package com.dorravex.model.shared

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Boolean operators for performing boolean comparisons.
 */
@Serializable
enum class BooleanOperator {
    @SerialName("is")
    IS,

    @SerialName("isNot")
    IS_NOT,
}
