/*
 * Multipass token returned by a multipass login or registration, used to sign the customer in.
 */
package com.dorravex.model.api.login

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MultipassTokenDescription(
    @SerialName("token")
    val token: String? = null,
)
