/*
 * The backend endpoint the booking sheet sends an appointment to: the service, the staff member,
 * the day and, when one was picked, the time. The path is this app's choice (README).
 */
package app.booking

import kotlinx.serialization.Serializable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface BookingApi {
    @POST("bookings")
    suspend fun book(@Body request: BookingRequest): Response<Unit>
}

/** One appointment request as the booking sheet collects it. */
@Serializable
data class BookingRequest(
    val service: String,
    val staff: String,
    val day: String,
    val time: String? = null,
)
