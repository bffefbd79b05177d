/*
 * The content of a width-measuring layout (ComposeLambda kind 28): it composes the content lambda
 * with the width measured from the reference view.
 */
package app.measure

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.unit.Dp

class MeasuredContentLambda(val content: ComposableLambda, val measuredWidth: Dp, val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            content.invoke(measuredWidth, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
