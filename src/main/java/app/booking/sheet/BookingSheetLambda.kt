/*
 * Content of the fallback layout of the booking host (app.ui.compose2.ScreenContentLambda kind 4),
 * the Scaffold's content given its padding: the booking form state of the host's view model
 * (app.booking.ui.BookingScreen.Content) inside the padding. Written from that one caller; the
 * theme, the page state and the three selection states are kept as it passes them, not drawn.
 */
package app.booking.sheet

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.booking.ButtonLinkerOwner
import app.booking.ui.BookingScreen
import com.dorravex.model.theme.booking.BookingTheme

class BookingSheetLambda(
    val theme: BookingTheme?,
    val host: ButtonLinkerOwner,
    val pageState: State<*>,
    val holderState: MutableState<*>,
    val closeState: MutableState<*>,
    val contentState: MutableState<*>,
    val kind: Int,
) : Function3<PaddingValues, Composer, Int, Unit> {

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        BookingScreen.Content(Modifier.padding(padding), host.bookingViewModel(), null, null, composer, 0)
    }
}
