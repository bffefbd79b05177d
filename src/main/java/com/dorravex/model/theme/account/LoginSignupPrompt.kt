/*
 * Serializable login or sign-up prompt of the account header: its background colour (read by the
 * account header's prompt box); every setting defaults to null.
 */
package com.dorravex.model.theme.account

import com.dorravex.model.shared.ColorConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoginSignupPrompt(
    @SerialName("backgroundColor")
    val backgroundColor: ColorConfig? = null,
)
