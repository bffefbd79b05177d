/*
 * Serializable theme of the booking calendar: the tint of the circle drawn behind the selected
 * day (a colour string; without one no circle is drawn).
 */
package com.dorravex.model.theme.booking

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CalendarTheme(
    @SerialName("circleSelectorTint")
    val circleSelectorTint: String? = null,
)
