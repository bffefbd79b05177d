/*
 * The request body of a new customer; its serializer is one of the model serializers that
 * app.model.factory.ModelFactory hands out (kind 13). The callers read no values of it.
 */
package com.dorravex.model.api.customers

import kotlinx.serialization.Serializable

@Serializable
class NewCustomerRequest
