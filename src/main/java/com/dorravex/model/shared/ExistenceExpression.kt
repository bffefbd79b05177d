/*
 * Expression that pairs a show-or-hide operator with an optional key, tagged "existence" in
 * serialized form.
 */
package com.dorravex.model.shared

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
@SerialName("existence")
data class ExistenceExpression(
    val op: ExistenceOperator,
    val key: String? = null,
) : Expression
