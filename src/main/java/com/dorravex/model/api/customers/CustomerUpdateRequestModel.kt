/*
 * Request body for updating a customer: optional updatable customer fields together with optional
 * string key-value metadata.
 */
package com.dorravex.model.api.customers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CustomerUpdateRequestModel(
    @SerialName("customer")
    val customer: CustomerUpdatableData? = null,
    @SerialName("metadata")
    val metadata: Map<String, String>? = null
)
