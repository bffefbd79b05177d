/*
 * Lazily formats a RedirectionHandler log line with the Uri: id 0 for handleNonDefaultClickAction,
 * any other id for inflateDeeplink.
 */
package app.pushaction

import android.net.Uri
import app.redirection.RedirectionHandler

internal class RedirectUriLambda(
    handler: RedirectionHandler,
    private val uri: Uri,
    private val id: Int,
) : () -> String {
    override fun invoke() = when (id) {
        0 -> "PushBase_8.3.0_RedirectionHandler handleNonDefaultClickAction() : Uri: $uri"
        else -> "PushBase_8.3.0_RedirectionHandler inflateDeeplink() : Ur: $uri"
    }
}
