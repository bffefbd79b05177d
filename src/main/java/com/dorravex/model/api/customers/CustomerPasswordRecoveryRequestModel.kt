/*
 * Request body that asks for a password reset email.
 */
package com.dorravex.model.api.customers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CustomerPasswordRecoveryRequestModel(
    @SerialName("email")
    val email: String,
)
