/*
 * Serializable auth result: a required success flag, optional data, user error strings and error
 * message.
 */
package com.dorravex.model.api.customers

import kotlinx.serialization.Serializable

@Serializable
data class CustomerAuthResponseModel(
    val success: Boolean,
    val data: CustomerAuthData? = null,
    val userErrors: List<String>? = null,
    val error: String? = null
)
