/*
 * Serializable theme of the appointments screen: its navigation bar.
 */
package com.dorravex.model.theme.booking

import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * navigationBarTheme is read from the navigationBar key.
 */
@Serializable
data class AppointmentTheme(
    @SerialName("navigationBar")
    val navigationBarTheme: NavigationBarTheme? = null,
)
