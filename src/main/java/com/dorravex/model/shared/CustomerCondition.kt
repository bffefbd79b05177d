/*
 * Logic condition that defaults to a group item on the customer entity and pairs a customer source
 * with an expression.
 */
package com.dorravex.model.shared

import kotlinx.serialization.Serializable

@Serializable
data class CustomerCondition(
    override val type: LogicItemType = LogicItemType.GROUP,
    override val entity: EntityType = EntityType.CUSTOMER,
    val source: CustomerConditionSource,
    override val expression: Expression
) : LogicCondition
