/*
 * The booking screen's content as ChatScreenLambda kind 11 builds it (inside the theme wrapper).
 * Written from that caller: it draws app.booking.BookingScreen for the fragment, which keeps its
 * own sheet state, scope and dialog states; the captured ones are kept for the caller's slots only
 * (the plainest working form, a guess at the original layout).
 */
package bookingcontent

import androidx.compose.runtime.Composer
import app.booking.BookingScreen
import app.booking.ButtonLinkerOwner
import app.concierge.composeInto

class BookingContentLambda(
    private val fragment: ButtonLinkerOwner,
    private val sheetState: Any?,
    private val selection: Any?,
    private val scope: Any?,
    private val id: Any?,
    private val showDialog: Any?,
    private val pos: Any?,
    private val codeSelectDialogShown: Any?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeInto(composer, changed) {
        BookingScreen(fragment, false)
    }
}
