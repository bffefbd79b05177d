/*
 * Logic condition that defaults to a group item on the customer entity and pairs a customer source
 * with an expression.
 */
package com.dorravex.model.shared

import kotlinx.serialization.Serializable

@Serializable
data class CustomerCondition(
    val type: LogicItemType = LogicItemType.GROUP,
    val entity: EntityType = EntityType.CUSTOMER,
    val source: CustomerConditionSource,
    val expression: Expression
) : LogicCondition
