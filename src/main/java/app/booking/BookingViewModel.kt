/*
 * Holds the booking screen's calendar and message state as Compose mutable state, and gates month
 * navigation and date selection on a premium flag. UI code reads calendarState and bookingState,
 * and calls selectDate or setMessage to replace them with copies.
 */
package app.booking

import app.analytics3.VennAnalyticsTracker as AnalyticsTracker
import android.app.Application
import com.dorravex.android.R
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import endpoint.VennEndpoint as ApiEndpoint
import app.config.VennConfig as AppConfig
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import preferences.VennSharedPreferences as AppPreferences

class BookingViewModel(
    application: Application,
    private val preferences: AppPreferences,
    vennConfig: AppConfig,
    private val vennEndpoint: ApiEndpoint,
    private val analyticsRepository: AnalyticsTracker,
) : AndroidViewModel(application) {

    var viewedDate: LocalDate = LocalDate.now()
    /**
     * Fixed when the view model is created, so canGoToPreviousMonth compares against the creation
     * date rather than the current one.
     */
    val today: LocalDate = LocalDate.now()
    var isPremium: Boolean = false
    /** Set by the booking body (ChatScreenLambda kind 11) each time it draws. */
    var isShown: Boolean = false

    val calendarState = mutableStateOf(CalendarState())
    val bookingState = mutableStateOf<BookingState>(BookingState.Ready())

    /** What the booking host shows (see BookingViewState); the slots calendar until something sets another. */
    val viewState = mutableStateOf<BookingViewState>(BookingSlotsState())

    /** Requests from the booking top bar to the screen (see TabBarDotView). */
    val uiEvent = MutableLiveData<TabBarDotView>()

    init {
        viewModelScope.launch {
        }
        viewModelScope.launch(Dispatchers.IO) {
        }
    }

    fun canGoToPreviousMonth(): Boolean {
        // Example: a viewed month of 3 with today's month 5 gives true, and isPremium set to true
        // makes it true regardless.
        return viewedDate.monthValue < today.monthValue || viewedDate.year < today.year || isPremium
    }

    fun selectDate(it: LocalDate) {
        // Non-premium calls and past dates are ignored, leaving the selection unchanged.
        if (isPremium && (it >= LocalDate.now())) {
            calendarState.value = calendarState.value.copy(selectedDate = it)
        }
    }

    fun setMessage(message: String?) {
        // Requires bookingState to hold Ready; the cast throws otherwise.
        bookingState.value = (bookingState.value as BookingState.Ready).copy(infoDotText = message)
    }

    /** Where submitBooking sends the appointment; the booking screen sets it when it makes the view model. */
    lateinit var bookingApi: BookingApi

    /**
     * Sends the chosen appointment (service, staff member, day and the time's label, if any) and
     * ends the loading state the booking sheet set, with the outcome as the info dot's message.
     */
    suspend fun submitBooking(service: String, staff: String, day: String, time: String?) {
        val booked = try {
            bookingApi.book(BookingRequest(service, staff, day, time)).isSuccessful
        } catch (e: Exception) {
            false
        }
        val message = getApplication<Application>().getString(if (booked) R.string.booking_confirmed else R.string.string_book_error)
        bookingState.value = BookingState.Ready(isLoading = false, infoDotText = message)
    }
}
