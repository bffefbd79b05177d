/*
 * The default leading content of the account details bar (kind 11), drawn when its theme
 * configures no leading options: a back button that calls onBack.
 */
package app.compose.lambdas

import androidx.compose.runtime.Composer
import app.ui.buttons.NavigationButtons
import com.dorravex.model.theme.account.AccountDetailsTheme

class ThemedComposable(
    val kind: Int,
    val onBack: Function0<*>,
    val theme: AccountDetailsTheme?,
) : (Any?, Any?, Any?) -> Any? {

    /** p1 is the bar's RowScope, p2 the composer and p3 the change flags. */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        NavigationButtons.BackButton(p3 as Int, { onBack.invoke() }, p2 as Composer, null, null, false)
        return Unit
    }
}
