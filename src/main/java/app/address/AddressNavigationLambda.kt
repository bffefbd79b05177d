/*
 * The default leading content of the address bars (kind 0 the address list, 1 the address form),
 * drawn when their theme configures no leading options: a back button that calls onLeadingAction.
 * state holds the bar's theme.
 */
package app.address

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.ui.buttons.NavigationButtons

class AddressNavigationLambda(
    val onLeadingAction: Function0<*>,
    val state: MutableState<*>,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {

    /** p1 is the bar's RowScope, p2 the composer and p3 the change flags. */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        NavigationButtons.BackButton(p3 as Int, { onLeadingAction.invoke() }, p2 as Composer, null, null, false)
        return Unit
    }
}
