/*
 * The booking form's state (BookingState) in the call form of the decompiled composable lambdas
 * (app.compose.ComposableLambda key 0), which hold the Composer and the change flags: a progress
 * indicator while a booking request runs, and the message shown beside the info dot, which hands
 * the state to onAction when tapped.
 */
package app.booking.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.booking.BookingState
import app.booking.BookingViewModel
import app.concierge.composeInto

object BookingScreen {
    @JvmStatic
    fun Content(
        modifier: Modifier?,
        viewModel: BookingViewModel?,
        state: BookingState?,
        onAction: ((Any?) -> Unit)?,
        composer: Composer,
        changed: Int,
    ) = composeInto(composer, changed) {
        val current = state ?: viewModel?.bookingState?.value
        Column(modifier ?: Modifier) {
            if (current is BookingState.Ready) {
                if (current.isLoading) CircularProgressIndicator()
                val message = current.infoDotText
                if (message != null) {
                    Text(message, Modifier.clickable { onAction?.invoke(current) })
                }
            }
        }
    }
}
