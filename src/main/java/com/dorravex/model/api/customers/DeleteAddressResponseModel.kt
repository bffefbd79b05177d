/*
 * Reply to an address deletion; its success flag is null when absent.
 */
package com.dorravex.model.api.customers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeleteAddressResponseModel(
    @SerialName("success")
    val success: Boolean? = null,
)
