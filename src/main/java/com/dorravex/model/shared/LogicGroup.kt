/*
 * Joins its conditions under one operator; being a LogicCondition itself, a group can nest inside
 * other groups.
 */
package com.dorravex.model.shared

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LogicGroup(
    @SerialName("logicOperator")
    val logicOperator: LogicOperator,
    @SerialName("conditions")
    val conditions: List<LogicCondition>,
) : LogicCondition
