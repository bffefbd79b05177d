/*
 * How customers sign in; EmailOTP signs in with a one-time code sent by email.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class AuthType {
    @SerialName("emailOTP")
    EmailOTP,
}
