/*
 * Request body that replaces a customer address.
 */
package com.dorravex.model.api.customers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateAddressRequestModel(
    @SerialName("address")
    val address: AddressModel,
)
