package app.booking

import androidx.fragment.app.FragmentActivity
import app.concierge.LoadingWebView
import app.concierge.launchStore
import app.concierge.render
import app.concierge.tapDrawn
import backend.BackendServer
import com.dorravex.android.backendGet
import com.google.gson.JsonParser
import host.AppHost
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/** The booking calendar (the concierge's bookAppointment link of store tabs2). */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp", shadows = [LoadingWebView::class])
class BookingTest {
    @Before
    fun startBackend() = BackendServer.start(8080)

    @After
    fun stopBackend() = BackendServer.stop()

    /** Help's booking link, from the tabs2 store's start: the booking screen it opens. */
    private fun AppHost.openBooking(): ButtonLinkerOwner {
        launchStore("tabs2")
        tapDrawn("Help")
        tapDrawn("Book a styling appointment")
        // single() throws unless exactly one ButtonLinkerOwner fragment is present, so a screen
        // that failed to open fails here.
        return (top as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ButtonLinkerOwner>().single()
    }

    /** The link opens this month's calendar; without premium a tapped day leaves the choice as it was. */
    @Test
    fun bookingCalendarOpensAndKeepsTheChoiceWithoutPremium() {
        val host = AppHost()
        val booking = host.openBooking()
        assertTrue(host.shows(LocalDate.now().format(DateTimeFormatter.ofPattern("MMMM yyyy"))))
        val chosen = booking.viewModel.calendarState.value.selectedDate

        // Every month has a 28th, so this clickable day exists whatever today's date is.
        host.screen().first { it.text == "28" && it.act != null }.act!!("")
        host.render()
        assertEquals(chosen, booking.viewModel.calendarState.value.selectedDate)
    }

    /** The calendar's header steps a month back; Book sends the appointment on the day the calendar holds. */
    @Test
    fun theCalendarStepsMonthsAndBookSendsTheAppointment() {
        val host = AppHost()
        val booking = host.openBooking()
        val day = booking.viewModel.calendarState.value.selectedDate
        val month = DateTimeFormatter.ofPattern("MMMM yyyy")

        // Found by the held day in the locale's long date style, as the screen draws it.
        host.tapDrawn(day.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)))
        host.screen().first { it.text == "<" && it.act != null }.act!!("")
        host.render()
        // In January, minusMonths(1) gives December of the previous year, so the header's year
        // changes too.
        assertTrue(host.until { host.render(50); host.shows(LocalDate.now().minusMonths(1).format(month)) })

        host.type("Service", "Styling session")
        host.type("Staff member", "Mia")
        host.screen().last { it.text == "Book" && it.act != null }.act!!("")
        assertTrue(host.until { host.render(50); host.shows("Your appointment is booked") })
        // single() fails unless exactly one booking reached the backend.
        val sent = JsonParser.parseString(backendGet("bookings")).asJsonArray.single().asJsonObject
        assertEquals("Styling session", sent["service"].asString)
        assertEquals("Mia", sent["staff"].asString)
        // The day was read before the month step, so the booking keeps the held day, sent in ISO
        // form.
        assertEquals(day.toString(), sent["day"].asString)
    }
}
