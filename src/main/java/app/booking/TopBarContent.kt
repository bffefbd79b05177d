/*
 * Composable top-bar content that draws a 24-unit image made clickable with a ClickRouterAction.
 * The action is remembered in the composer and rebuilt only when the view model changes.
 */
package app.booking

import P.C0_2

import e0.w0_2

class TopBarContent(
    val viewModel: AuthSwitchMaps,
    val index: Int,
) : ko.l<C0_2, n0.l, Int, Unit> {

    override fun invoke(scope: C0_2, composer: n0.l, changed: Int) {
        // Both outcomes are non-zero, so ClickRouterAction always takes its go-back branch: 0
        // gives 3, and anything else gives 4.
        val actionIndex = when (index) {
            0 -> 3
            else -> 4
        }
        // For example, changed = 16 gives 16 and 0x11 = 16, so shouldCompose is false.
        val shouldCompose = (changed and 0x11) != 16
        val composerImpl = composer as n0.p_2
        if (composerImpl.P(changed and 1, shouldCompose)) {
            val painter = a.a_2.V(2131231757, composerImpl, 6)
            val modifier = androidx.compose.foundation.layout.d_2.p(z0.o_2.a, 24f)
            val closeAction = composerImpl.i(viewModel)
            val currentCloseAction = composerImpl.M()
            // A new action is built and stored only if the view model changed or the slot is still
            // empty; otherwise the stored one is reused.
            val action: () -> Unit = if (closeAction || currentCloseAction == n0.k_2.a) {
                val newAction = ClickRouterAction(viewModel, actionIndex)
                composerImpl.j0(newAction)
                newAction
            } else {
                currentCloseAction as () -> Unit
            }
            w0_2.a(painter, null, x6.b_2.P(modifier, action), G0.q_2.b, composerImpl, 3120, 0)
        } else {
            composerImpl.S()
        }
    }
}
