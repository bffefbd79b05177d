/*
 * Address sent to create or update a customer address; every part is optional and the JSON keys
 * match the property names.
 */
package com.dorravex.model.api.customers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddressModel(
    @SerialName("address_1")
    val address_1: String? = null,
    @SerialName("address_2")
    val address_2: String? = null,
    @SerialName("address_3")
    val address_3: String? = null,
    @SerialName("city")
    val city: String? = null,
    @SerialName("country")
    val country: String? = null,
    @SerialName("firstName")
    val firstName: String? = null,
    @SerialName("lastName")
    val lastName: String? = null,
    @SerialName("phoneNumber")
    val phoneNumber: String? = null,
    @SerialName("province")
    val province: String? = null,
    @SerialName("zip")
    val zip: String? = null,
)
