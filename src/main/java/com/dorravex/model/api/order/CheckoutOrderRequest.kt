/*
 * The request body of a checkout order; its serializer is one of the model serializers that
 * app.model.factory.ModelFactory hands out (kind 27). The callers read no values of it.
 */
package com.dorravex.model.api.order

import kotlinx.serialization.Serializable

@Serializable
class CheckoutOrderRequest
