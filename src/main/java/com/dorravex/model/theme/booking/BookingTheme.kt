/*
 * Serializable theme of the booking screen: its navigation bar and the button that books the
 * chosen slot.
 */
package com.dorravex.model.theme.booking

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * navigationBarTheme is read from the navigationBar key.
 */
@Serializable
data class BookingTheme(
    @SerialName("navigationBar")
    val navigationBarTheme: NavigationBarTheme? = null,
    @SerialName("bookButton")
    val bookButton: LabelTheme? = null,
    /** The meeting types offered; the booking body preselects the first. */
    @SerialName("meetingTypes")
    val meetingTypes: MeetingTypes? = null,
)
