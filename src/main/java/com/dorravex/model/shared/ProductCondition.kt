/*
 * Serializable logic condition pairing a product data source with an Expression.
 */
package com.dorravex.model.shared

import kotlinx.serialization.Serializable

@Serializable
data class ProductCondition(
    val type: LogicItemType = LogicItemType.GROUP,
    val entity: EntityType = EntityType.PRODUCT,
    val source: ProductConditionSource,
    val expression: Expression
) : LogicCondition
