/*
 * Serializable Expression subtype, tagged "text" when serialized, pairing an operator with a value
 * and an optional key that defaults to null.
 */
package com.dorravex.model.shared

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable
@SerialName("text")
data class TextExpression(
    val op: TextOperator,
    val value: String,
    val key: String? = null,
) : Expression
{
    companion object {
        @JvmStatic
        fun createValue(): KSerializer<*> = lazyChildSerializerAt(serializer(), 0)
    }
}
