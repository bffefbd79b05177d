/*
 * Serializable account theme read from the theme config's accountTheme key; only its navigation
 * bar is used.
 */
package com.dorravex.model.theme.account

import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoginAccountTheme(
    @SerialName("navigationBar")
    val navigationBar: NavigationBarTheme? = null,
)
