/*
 * State of the booking screen. Ready holds the form: whether a booking request is running and the
 * message shown beside the info dot, if any.
 */
package app.booking

sealed class BookingState {
    data class Ready(
        val isLoading: Boolean = false,
        val infoDotText: String? = null
    ) : BookingState()
}
