/*
 * Composable scaffold body for the booking screen. It checks whether the padding values changed to
 * decide whether to compose or skip. When it composes, it pads the content by those values and
 * wraps two lambdas as composable content. The first lambda uses the view model, state holder,
 * theme, colors and scaffold state; the second also takes the sheet, color and elevation states
 * plus the content state. Both go to one layout call together with the scaffold state and a 0.32
 * spec.
 */
package app.booking

import Jp.C_2

import P.s0_2

import com.dorravex.model.theme.booking.BookingTheme

import e0.Z0_2

import n0.W0_2
import n0.a0_2

import screen.ScreenBodyLambda

import app.account.ui.ScreenContentLambda

class ScreenContent(
    val colors: C_2,
    val theme: BookingTheme,
    val scaffoldState: Z0_2,
    val sheetState: a0_2,
    val backgroundColor: a0_2,
    val contentColor: a0_2,
    val elevation: a0_2,
    val stateHolder: W0_2,
    val viewModel: AuthSwitchMaps,
    val contentState: TabBarDotView,
) : ko.l<s0_2, n0.l, Int, Unit> {

    override fun invoke(paddingValues: s0_2, composer: n0.l, changed: Int) {
        val composerImpl = composer as n0.p_2
        var bits = changed
        // The padding check runs only when the caller left the low bits unset: the bits become 4
        // if the padding values changed, else 2.
        if ((changed and 6) == 0) {
            bits = changed or if (composerImpl.g(paddingValues)) 4 else 2
        }
        // For example, changed = 16 with unchanged padding gives bits 18, and 18 and 19 = 18, so
        // skip is true; changed padding gives 20, and 20 and 19 = 16, so it composes.
        val skip = (bits and 19) == 18
        if (composerImpl.P(bits and 1, !skip)) {
            val spec = G0.q_2.b(0.32f, G0.q_2.b)
            val modifier = androidx.compose.foundation.layout.a_2.k(z0.o_2.a, paddingValues)
            // The numeric keys identify each wrapped lambda, so the composer can find the same one
            // again across recompositions.
            val bookedContent = v0.d_2.d(
                1776883112,
                ScreenContentLambda(
                    viewModel,
                    stateHolder,
                    theme,
                    colors,
                    scaffoldState,
                    7
                ),
                composerImpl
            )
            val columnContent = v0.d_2.d(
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
            androidx.compose.material.c_2.a(bookedContent, modifier, scaffoldState, false, null, 0.0f, 0L, 0L, spec, columnContent, composerImpl, 905970182)
        } else {
            composerImpl.S()
        }
    }
}
