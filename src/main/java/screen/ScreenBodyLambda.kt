/*
 * The booking screen's body under its navigation bar, as the content lambda of the booking sheet
 * layout: the day chosen on the calendar (a tap slides the calendar sheet up), the service and the
 * staff member, and Book, which sends the appointment (ProductTapActionBookingV2) and shows its
 * progress and outcome. A new request from the top bar (the content state) slides the sheet up too.
 * The service, staff, day and time states hold what the customer picked for the booking.
 */
package screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.booking.ButtonLinkerOwner
import app.booking.SheetExpandCoroutine
import app.booking.TabBarDotView
import app.booking.ui.BookingScreen
import app.productlist2.ProductTapActionBookingV2
import app.compose.bridge.ContentComposeCalls
import com.dorravex.android.R
import com.dorravex.model.theme.booking.BookingTheme
import com.dorravex.model.theme.booking.Choice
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

@Suppress("UNCHECKED_CAST")
@Composable
fun BookingBody(body: ScreenBodyLambda) {
    val viewModel = body.owner.viewModel
    val calendar = viewModel.calendarState.value
    LaunchedEffect(body.contentState) {
        if (body.contentState.openSheet) SheetExpandCoroutine(body.sheetState).invoke(this)
    }
    // Book sends the appointment on the day the calendar holds at the tap.
    val book = remember(body) {
        val submit = ProductTapActionBookingV2(
            body.serviceName as MutableState<String?>, body.staffName as MutableState<String?>,
            body.day as MutableState<String?>, body.time as MutableState<Choice?>, body.owner,
        )
        ({ body.day.value = viewModel.calendarState.value.selectedDate.toString(); submit() })
    }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // The day: a tap slides the calendar sheet up.
        Text(
            calendar.selectedDate.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)),
            Modifier.clickable { body.scope.launch { SheetExpandCoroutine(body.sheetState).invoke(this) } },
        )
        OutlinedTextField(
            value = body.serviceName.value as String? ?: "",
            onValueChange = { body.serviceName.value = it.ifBlank { null } },
            label = { Text(stringResource(R.string.booking_service)) },
        )
        OutlinedTextField(
            value = body.staffName.value as String? ?: "",
            onValueChange = { body.staffName.value = it.ifBlank { null } },
            label = { Text(stringResource(R.string.booking_staff)) },
        )
        Button(onClick = book) {
            Text(body.theme.bookButton?.text ?: stringResource(R.string.booking_book))
        }
        // The request's progress, then its outcome.
        BookingScreen.Content(null, viewModel, null, null, currentComposer, 0)
    }
}
