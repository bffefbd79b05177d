/*
 * Payload of an address update: the customer with the changed address.
 */
package com.dorravex.model.api.customers

import com.dorravex.model.config.Customer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateAddressDataResponseModel(
    @SerialName("customer")
    val customer: Customer? = null,
)
