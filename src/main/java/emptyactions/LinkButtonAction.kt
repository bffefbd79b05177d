/*
 * The action of a link button of ComposeHelpers.EmptyStateContent (kind 28): runs onClick when one
 * is given, then hands the button's link to buttonLinker.
 */
package emptyactions

import com.dorravex.model.theme.base.LinkableButton

class LinkButtonAction(
    private val onClick: Function0<Unit>?,
    private val buttonLinker: Function1<Any?, Unit>,
    private val button: LinkableButton,
    private val kind: Int,
) : kotlin.Function0<Unit> {
    override fun invoke() {
        onClick?.invoke()
        buttonLinker(button.link)
    }
}
