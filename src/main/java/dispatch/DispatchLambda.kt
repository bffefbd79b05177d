/*
 * Click actions of the consent cards built by ActionHolder kind 9 (first: onOpenUrl, second:
 * onShowCookiesDialog). Kind 24 opens the URL; kind 25 follows a section's link, to the cookies
 * dialog when the link is the cookies one, else to the URL.
 */
package dispatch

import app.cardsupport.ActionHolder
import consent.SectionLink
import links.LinkHandler

class DispatchLambda(private val kind: Int, private val holder: ActionHolder, private val arg: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            24 -> (holder.first as LinkHandler).invoke(arg as String)
            25 -> {
                val link = arg as SectionLink
                val handler = if (link.opensCookieDialog) holder.second else holder.first
                (handler as LinkHandler).invoke(link.url)
            }
        }
    }
}
