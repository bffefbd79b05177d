/*
 * Operator that combines a group's conditions, serialized as the lowercase strings "or" and "and".
 */
package com.dorravex.model.shared

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class LogicOperator {
    @SerialName("or")
    OR,

    @SerialName("and")
    AND,
}
