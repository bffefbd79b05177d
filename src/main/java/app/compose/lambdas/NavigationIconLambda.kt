/*
 * The back button of a navigation bar's leading slot, as app.compose.lambdas.ComposeLambda2 builds it
 * (kind 28: the loyalty transactions bar; the theme is the screen's theme and does not change the
 * button): the back arrow, which runs onBack.
 */
package app.compose.lambdas

import androidx.compose.runtime.Composer
import app.ui.buttons.NavigationButtons

class NavigationIconLambda(
    val kind: Int,
    val onBack: () -> Unit,
    val theme: Any?,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        NavigationButtons.BackButton(0, onBack, composer, null, null, false)
    }
}
