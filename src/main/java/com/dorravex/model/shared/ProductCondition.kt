/*
 * Serializable logic condition pairing a product data source with an Expression.
 */
package com.dorravex.model.shared

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable
data class ProductCondition(
    val type: LogicItemType = LogicItemType.GROUP,
    val entity: EntityType = EntityType.PRODUCT,
    val source: ProductConditionSource,
    val expression: Expression
) : LogicCondition
{
    companion object {
        @JvmStatic
        fun createSecondValue(): KSerializer<*> = lazyChildSerializerAt(serializer(), 1)
        @JvmStatic
        fun createThirdValue(): KSerializer<*> = lazyChildSerializerAt(serializer(), 2)
        @JvmStatic
        fun createFourthValue(): KSerializer<*> = lazyChildSerializerAt(serializer(), 3)
    }
}
