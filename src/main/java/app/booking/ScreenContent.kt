/*
 * Composable scaffold body for the booking screen. It checks whether the padding values changed to
 * decide whether to compose or skip. When it composes, it pads the content by those values and
 * wraps two lambdas as composable content. The first lambda uses the view model, state holder,
 * theme, colors and scaffold state; the second also takes the sheet, color and elevation states
 * plus the content state. Both go to one layout call together with the scaffold state and a 0.32
 * spec.
 */
package app.booking

import kotlinx.coroutines.CoroutineScope as C_2

import androidx.compose.foundation.layout.PaddingValues as s0_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.compose.bridge.ContentComposeCalls
import runtime.ComposeUtils

import com.dorravex.model.theme.booking.BookingTheme

import androidx.compose.material.ModalBottomSheetState as Z0_2

import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState

import screen.ScreenBodyLambda

import app.account.ui.ScreenContentLambda

class ScreenContent(
    val colors: C_2,
    val theme: BookingTheme,
    val scaffoldState: Z0_2,
    val sheetState: MutableState<Any?>,
    val backgroundColor: MutableState<Any?>,
    val contentColor: MutableState<Any?>,
    val elevation: MutableState<Any?>,
    val stateHolder: State<Any?>,
    val viewModel: AuthSwitchMaps,
    val contentState: TabBarDotView,
) : Function3<s0_2, Composer, Int, Unit> {

    override fun invoke(paddingValues: s0_2, composer: Composer, changed: Int) {
        val composerImpl = composer
        var bits = changed
        // The padding check runs only when the caller left the low bits unset: the bits become 4
        // if the padding values changed, else 2.
        if ((changed and 6) == 0) {
            bits = changed or if (composerImpl.changed(paddingValues)) 4 else 2
        }
        // For example, changed = 16 with unchanged padding gives bits 18, and 18 and 19 = 18, so
        // skip is true; changed padding gives 20, and 20 and 19 = 16, so it composes.
        val skip = (bits and 19) == 18
        if (composerImpl.shouldExecute(!skip, bits and 1)) {
            val spec = Color.Black.copy(alpha = 0.32f)
            val modifier = Modifier.padding(paddingValues)
            // The numeric keys identify each wrapped lambda, so the composer can find the same one
            // again across recompositions.
            val bookedContent = ComposeUtils.rememberLambda(
                1776883112,
                ScreenContentLambda(
                    viewModel.bookingViewModel(),
                    stateHolder,
                    theme,
                    colors,
                    scaffoldState,
                    7
                ),
                composerImpl
            )
            val columnContent = ComposeUtils.rememberLambda(
                1479199375,
                ScreenBodyLambda(
                    colors,
                    theme,
                    scaffoldState,
                    sheetState,
                    backgroundColor,
                    contentColor,
                    elevation,
                    stateHolder,
                    viewModel,
                    contentState
                ),
                composerImpl
            )
            // With skip false the content is built fresh; otherwise S() leaves the previous
            // composition in place.
            ContentComposeCalls.ModalBottomSheetLayout(bookedContent, modifier, scaffoldState, false, null, 0.0f, 0L, 0L, spec, columnContent, composerImpl, 905970182)
        } else {
            composerImpl.skipToGroupEnd()
        }
    }
}
