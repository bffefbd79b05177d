/*
 * Reply of the customer account session endpoints: a success flag and the session data.
 */
package com.dorravex.model.api.login

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EmailLoginResponse(
    @SerialName("success")
    val success: Boolean = false,
    @SerialName("data")
    val data: EmailLoginData? = null,
)
