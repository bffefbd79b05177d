/*
 * Screen bodies that ScreenLambda hands to the theme as its content, one per kind: 13 is the guest
 * link screen (captured: the fragment, its state and the context).
 */
package shared

import androidx.compose.runtime.Composer
import app.compose.bridge.ProductComposeCalls
import guest.GuestLinkFragment

class ContentLambdas(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changedFlags = p2 as Int
        when (kind) {
            13 -> {
                val fragment = first as GuestLinkFragment
                if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                    ProductComposeCalls.GuestLinkScreen({ fragment.onLoginClicked() }, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // 21: the edit-addresses screen (captured: the form fragment, its prepared form view and
            // state): the addresses scaffold of the form screen, showing that view with its save button.
            21 -> {
                app.compose.lambdas.ComposeLambda2(first, second, third, 21)
                    .invoke(composer, changedFlags)
            }
            else -> throw IllegalArgumentException("ContentLambdas has no kind $kind")
        }
        return Unit
    }
}
