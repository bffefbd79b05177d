/*
 * Request body that creates a customer address.
 */
package com.dorravex.model.api.customers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateAddressRequestModel(
    @SerialName("address")
    val address: AddressModel,
)
