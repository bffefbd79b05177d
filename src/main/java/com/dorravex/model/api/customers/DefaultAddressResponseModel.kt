/*
 * Top-level default-address reply: a nullable success flag plus the address payload nested under
 * "data".
 */
package com.dorravex.model.api.customers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DefaultAddressResponseModel(
    @SerialName("success")
    val success: Boolean? = null,
    @SerialName("data")
    val data: DefaultAddressDataResponseModel? = null
)
