/*
 * Serializable login body whose nullable email and password have no defaults.
 */
package com.dorravex.model.api.customers

import kotlinx.serialization.Serializable

@Serializable
data class CustomerLoginRequestModel(
    val email: String?,
    val password: String?
)
