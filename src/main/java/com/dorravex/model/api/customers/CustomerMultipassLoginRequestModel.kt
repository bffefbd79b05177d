/*
 * Request body that signs a customer in with a multipass token.
 */
package com.dorravex.model.api.customers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CustomerMultipassLoginRequestModel(
    @SerialName("multipassToken")
    val multipassToken: String,
)
