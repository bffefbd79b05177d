/*
 * Payload of an address creation: the customer with the new address.
 */
package com.dorravex.model.api.customers

import com.dorravex.model.config.Customer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateAddressDataResponseModel(
    @SerialName("customer")
    val customer: Customer? = null,
)
