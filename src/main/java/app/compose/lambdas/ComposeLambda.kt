/*
 * Composable content chosen by kind: kind 28 is the icon of the expanded concierge chat button,
 * a close cross.
 */
package app.compose.lambdas

import androidx.compose.runtime.Composer
import app.compose.bridge.ContentComposeCalls

class ComposeLambda(val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        ContentComposeCalls.CloseIcon(composer, 0)
    }
}
