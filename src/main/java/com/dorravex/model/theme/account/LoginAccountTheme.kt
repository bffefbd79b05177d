/*
 * Serializable account theme read from the theme config's accountTheme key: its navigation bar,
 * and the background colour behind the login content.
 */
package com.dorravex.model.theme.account

import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoginAccountTheme(
    @SerialName("navigationBar")
    val navigationBar: NavigationBarTheme? = null,
    @SerialName("backgroundColor")
    val backgroundColor: String? = null,
)
