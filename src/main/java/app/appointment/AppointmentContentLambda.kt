/*
 * Content of the appointments layout of the booking host (app.ui.compose2.ScreenContentLambda
 * kind 4), the Scaffold's content given its padding: the booking form state of the host's view
 * model (app.booking.ui.BookingScreen.Content) inside the padding. Written from that one caller;
 * what an appointment shows beyond that form is not in the tree (AppointmentState holds only its
 * loading flag), so the theme and the state are kept but not drawn.
 */
package app.appointment

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.booking.AppointmentState
import app.booking.ButtonLinkerOwner
import app.booking.ui.BookingScreen
import com.dorravex.model.theme.booking.AppointmentTheme

class AppointmentContentLambda(
    val theme: AppointmentTheme?,
    val state: AppointmentState?,
    val host: ButtonLinkerOwner,
    val kind: Int,
) : Function3<PaddingValues, Composer, Int, Unit> {

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        BookingScreen.Content(Modifier.padding(padding), host.bookingViewModel(), null, null, composer, 0)
    }
}
