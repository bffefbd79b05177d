/*
 * The router, fragment and view model members ChatScreenLambda calls under names the existing
 * classes do not carry, mapped to those classes' own calls.
 */
package com.dordavel.channel.plugin.android.activity.chat

import app.booking.BookingViewModel
import app.booking.ButtonLinkerOwner
import app.config.VennConfig
import app.links.openWebView
import app.navigation2.AppRouter
import java.time.LocalDate

/** The system notification settings (the onboarding's push step). */
fun AppRouter.goToPushSettings() = openNotificationSettings()

/** A web page with its title. */
fun AppRouter.goToWebViewFragment(url: String, title: String) = openWebView(url, title)

/** The orders' detail screen. */
fun AppRouter.goToOrderDetailsFragment() = goToOrderDetailsPage()

/** The booking fragment's store config. */
fun ButtonLinkerOwner.themeProvider(): VennConfig = vennConfig

/** The calendar's selected date. */
val BookingViewModel.selection: LocalDate
    get() = calendarState.value.selectedDate
