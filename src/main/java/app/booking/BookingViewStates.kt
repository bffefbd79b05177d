/*
 * What the booking host's body shows (BookingViewModel.viewState, read by app.ui.compose2.
 * ScreenContentLambda kind 4): the booking calendar with its slots, an appointment (with its loading
 * flag), or the fallback sheet. Written from that one caller; BookingSlotsState carries the top
 * bar's latest event, which the booking content (ScreenContent) takes.
 */
package app.booking

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dorravex.model.theme.booking.BookingTheme
import kotlinx.coroutines.CoroutineScope

sealed interface BookingViewState

class BookingSlotsState(val event: TabBarDotView = TabBarDotView(openSheet = false)) : BookingViewState

data class AppointmentState(val isLoading: Boolean = false) : BookingViewState

object BookingFallbackState : BookingViewState

/** The booking content given the slots state the host read (none: no event from the top bar). */
fun ScreenContent(
    colors: CoroutineScope,
    theme: BookingTheme,
    scaffoldState: ModalBottomSheetState,
    sheetState: MutableState<Any?>,
    backgroundColor: MutableState<Any?>,
    contentColor: MutableState<Any?>,
    elevation: MutableState<Any?>,
    stateHolder: State<*>,
    viewModel: AuthSwitchMaps,
    slotsState: BookingSlotsState?,
): ScreenContent = ScreenContent(
    colors, theme, scaffoldState, sheetState, backgroundColor, contentColor, elevation,
    @Suppress("UNCHECKED_CAST") (stateHolder as State<Any?>), viewModel, slotsState?.event ?: TabBarDotView(openSheet = false),
)
