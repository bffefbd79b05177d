/*
 * Serializable payload holding an optional customer and access token, each defaulting to null.
 */
package com.dorravex.model.api.customers

import com.dorravex.model.config.Customer
import kotlinx.serialization.Serializable

@Serializable
data class CustomerAuthData(
    val customer: Customer? = null,
    val customerAccessToken: String? = null
)
