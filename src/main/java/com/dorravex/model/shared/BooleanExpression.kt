package com.dorravex.model.shared

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Boolean operations for comparing boolean values.
 */
@Serializable
@SerialName("boolean")
data class BooleanExpression(
    val op: BooleanOperator,
    val value: Boolean? = null,
) : Expression
