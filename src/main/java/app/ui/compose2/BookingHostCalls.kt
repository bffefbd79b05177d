/*
 * What ScreenContentLambda kind 4 reads off the booking host: its config (themeRepository) and the
 * current theme's booking and appointment themes. Neither theme is in the config, so both are the
 * defaults, as app.booking.BookingScreen uses them.
 */
package app.ui.compose2

import app.booking.ButtonLinkerOwner
import app.config.VennConfig
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.theme.booking.AppointmentTheme
import com.dorravex.model.theme.booking.BookingTheme

fun ButtonLinkerOwner.themeRepository(): VennConfig = vennConfig

fun VennConfig.currentTheme(): ThemeConfig = themeConfig

val ThemeConfig.bookingTheme: BookingTheme get() = BookingTheme()

val ThemeConfig.appointmentTheme: AppointmentTheme get() = AppointmentTheme()
