/*
 * Request body that registers a customer, with the newsletter and SMS opt-ins.
 */
package com.dorravex.model.api.customers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each text field may be null, so a body can be built from a partly filled form, while the two
 * opt-ins default to false and so stand for no subscription unless the caller sets them.
 */
@Serializable
data class CustomerRegisterRequestModel(
    @SerialName("firstName")
    val firstName: String? = null,
    @SerialName("lastName")
    val lastName: String? = null,
    @SerialName("email")
    val email: String? = null,
    @SerialName("password")
    val password: String? = null,
    @SerialName("mobilePhone")
    val mobilePhone: String? = null,
    @SerialName("isEmailSubscribed")
    val isEmailSubscribed: Boolean = false,
    @SerialName("isSmsSubscribed")
    val isSmsSubscribed: Boolean = false,
)
