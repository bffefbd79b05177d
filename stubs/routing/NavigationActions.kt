/*
 * Stand-in (MoEngage SDK): builds the navigation target of a push click from a deep link or from
 * the payload; keys listed in filters are left out of the extras.
 */
package routing

import android.net.Uri
import android.os.Bundle
import navigation.NavigationAction

object NavigationActions {
    @JvmStatic
    fun fromUri(uri: Uri, filters: HashSet<*>): NavigationAction? =
        NavigationAction("deepLink", uri, null)

    @JvmStatic
    fun fromBundle(payload: Bundle, filters: HashSet<*>): NavigationAction? {
        val extras = Bundle(payload)
        for (key in filters) {
            extras.remove(key.toString())
        }
        return NavigationAction("screenName", null, extras)
    }
}
