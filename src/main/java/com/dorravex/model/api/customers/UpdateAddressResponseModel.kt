/*
 * Reply to an address update: a success flag plus the payload under "data", each null when
 * absent.
 */
package com.dorravex.model.api.customers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateAddressResponseModel(
    @SerialName("success")
    val success: Boolean? = null,
    @SerialName("data")
    val data: UpdateAddressDataResponseModel? = null,
)
