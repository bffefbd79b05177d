/*
 * Taps of the homepage top bar that app.home.HomeComposableLambda kind 0 remembers, each handing
 * its handler one value: kind 7 (the blog button) the blog list link (LinkConfig of type Blogs) to
 * the link handler the switcher also feeds; kind 6 (the search button) Unit to the event handler.
 * Written from that caller only (nothing builds it); the values handed on are a guess.
 */
package app.listing.compose

import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType

class ClickActionLambda(private val handler: Function1<*, *>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val onValue = handler as (Any?) -> Any?
        when (kind) {
            7 -> onValue(LinkConfig(type = LinkConfigType.Blogs))
            else -> onValue(Unit)
        }
    }
}
