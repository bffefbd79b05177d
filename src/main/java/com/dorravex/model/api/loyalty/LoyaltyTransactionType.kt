/*
 * The type of a loyalty transaction; its serializer is one of the model serializers that
 * app.model.factory.ModelFactory hands out (kind 25). No caller names a value.
 */
package com.dorravex.model.api.loyalty

import kotlinx.serialization.Serializable

@Serializable
enum class LoyaltyTransactionType
