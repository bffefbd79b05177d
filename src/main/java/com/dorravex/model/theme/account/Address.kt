/*
 * A customer's postal address as the address forms read and write it and as it is sent when
 * addresses are saved; every field is optional.
 */
package com.dorravex.model.theme.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Address(
    @SerialName("id")
    val id: String? = null,
    @SerialName("company")
    val company: String? = null,
    @SerialName("addressLine1")
    val addressLine1: String? = null,
    @SerialName("addressLine2")
    val addressLine2: String? = null,
    @SerialName("city")
    val city: String? = null,
    @SerialName("province")
    val province: String? = null,
    @SerialName("zip")
    val zip: String? = null,
    @SerialName("country")
    val country: String? = null,
    @SerialName("countryCode")
    val countryCode: String? = null,
    @SerialName("firstName")
    val firstName: String? = null,
    @SerialName("lastName")
    val lastName: String? = null,
    @SerialName("phoneNumber")
    val phoneNumber: String? = null,
)
