/*
 * A tap on one link of a link list: kind 2 is the concierge screen's, which routes the link it
 * was built with through the concierge fragment.
 */
package app.common

import app.concierge.ConciergeFragment
import com.dorravex.model.theme.base.LinkConfig

class LinkClickLambda(val kind: Int, val target: Any?, val config: LinkConfig) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> (target as ConciergeFragment).onLinkClicked(config)
        }
    }
}
