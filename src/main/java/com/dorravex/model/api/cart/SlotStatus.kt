/*
 * The status of a product option slot in the cart; its serializer is one of the model
 * serializers that app.model.factory.ModelFactory hands out (kind 4). No caller names a value.
 */
package com.dorravex.model.api.cart

import kotlinx.serialization.Serializable

@Serializable
enum class SlotStatus
