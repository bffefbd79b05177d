/*
 * The booking screen's layout: the booking (or appointments) navigation bar over the body, which
 * sits in the booking sheet layout (ScreenContent). The booking theme is not in the config, so the
 * screen uses the default look.
 */
package app.booking

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.callbacks.ScreenContentLambda
import com.dorravex.model.theme.booking.AppointmentTheme
import com.dorravex.model.theme.booking.BookingTheme

@Suppress("UNCHECKED_CAST")
@Composable
internal fun BookingScreen(owner: ButtonLinkerOwner, appointments: Boolean) {
    val theme = BookingTheme()
    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val service = remember { mutableStateOf<Any?>(null) }
    val staff = remember { mutableStateOf<Any?>(null) }
    val day = remember { mutableStateOf<Any?>(null) }
    val time = remember { mutableStateOf<Any?>(null) }
    val selection: MutableState<Any?> = remember { mutableStateOf(null) }
    val topBar = remember(appointments) {
        if (appointments) ScreenContentLambda(14, AppointmentTheme(), owner) else ScreenContentLambda(13, theme, owner)
    } as @Composable () -> Unit
    val body = ScreenContent(
        scope, theme, sheetState, service, staff, day, time, selection as State<Any?>, owner, owner.contentState.value
    ) as @Composable (PaddingValues) -> Unit
    Scaffold(topBar = topBar, content = body)
}
