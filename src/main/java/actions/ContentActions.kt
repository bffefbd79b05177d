/*
 * Screen bodies drawn inside the theme, by kind: 5 is the profile screen's account details (the
 * state's sections in the profile theme); a tapped link becomes the state's screen event, which the
 * profile screen then handles.
 */
package actions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.account.ProfileViewState
import app.compose.bridge.ProductComposeCalls
import profile.ProfileFragment
import profile.sendLink

class ContentActions(private val kind: Int, private val target: Any?, private val value: Any?) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changedFlags = p2 as Int
        when (kind) {
            5 -> {
                val fragment = target as ProfileFragment
                val state = value as State<*>
                if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                    val viewModel = fragment.viewModel()
                    ProductComposeCalls.renderAccountDetails(
                        fragment.accountTheme, true, state.value as ProfileViewState, viewModel,
                        { link: com.dorravex.model.theme.base.LinkConfig -> viewModel.sendLink(link) }, composer, 0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> throw IllegalArgumentException("ContentActions has no kind $kind")
        }
        return Unit
    }
}
