/*
 * The booking screen's body under its navigation bar, as the content lambda of the booking sheet
 * layout: the day chosen on the calendar and a button that slides the booking sheet up. A new
 * request from the top bar (the content state) slides it up too. The service, staff, day and time
 * states hold what the customer picked for the booking.
 */
package screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.booking.ButtonLinkerOwner
import app.booking.SheetExpandCoroutine
import app.booking.TabBarDotView
import app.compose.bridge.ContentComposeCalls
import com.dorravex.android.R
import com.dorravex.model.theme.booking.BookingTheme
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScreenBodyLambda(
    val scope: CoroutineScope,
    val theme: BookingTheme,
    val sheetState: ModalBottomSheetState,
    val serviceName: MutableState<Any?>,
    val staffName: MutableState<Any?>,
    val day: MutableState<Any?>,
    val time: MutableState<Any?>,
    val selection: State<Any?>,
    val owner: ButtonLinkerOwner,
    val contentState: TabBarDotView,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        ContentComposeCalls.BookingBody(this, composer, 0)
    }
}

@Composable
fun BookingBody(body: ScreenBodyLambda) {
    val calendar = body.owner.viewModel.calendarState.value
    LaunchedEffect(body.contentState) {
        if (body.contentState.openSheet) SheetExpandCoroutine(body.sheetState).invoke(this)
    }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(calendar.selectedDate.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)))
        Button(onClick = { body.scope.launch { SheetExpandCoroutine(body.sheetState).invoke(this) } }) {
            Text(body.theme.bookButton?.text ?: stringResource(R.string.booking_book))
        }
    }
}
