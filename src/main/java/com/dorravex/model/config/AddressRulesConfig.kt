/*
 * Serializable address form rules of one country ("default" for all others): the fields hidden
 * from the form and the fields that must be filled in.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddressRulesConfig(
    @SerialName("countryCode")
    val countryCode: String = "",
    @SerialName("hiddenFields")
    val hiddenFields: List<String>? = null,
    @SerialName("requiredFields")
    val requiredFields: List<String>? = null,
)
