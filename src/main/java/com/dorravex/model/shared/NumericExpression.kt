/*
 * Serializes as the "numeric" Expression variant: an operator, a Double operand and an optional
 * key defaulting to null.
 */
package com.dorravex.model.shared

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("numeric")
data class NumericExpression(
    val op: NumericOperator,
    val value: Double,
    val key: String? = null,
) : Expression
