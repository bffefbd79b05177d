/*
 * The router steps of the splash navigation event, in the call form of callers that pass every
 * argument and a mask of the defaulted ones: a link opens in the browser, a screen through the deep
 * link route (MainActivity restarted on it).
 */
package routing

import app.links.openDeepLink
import app.navigation2.AppRouter

object RouterExtensions {

    /** Opens [url] as a link; the other arguments are the link's display options, here defaulted. */
    fun openLink(
        router: AppRouter,
        url: String?,
        title: String?,
        runFormattingRules: Boolean,
        doNotGoToChrome: Boolean,
        shouldHideBackButton: Boolean,
        tabBarItemId: Int?,
        addToBackStack: Boolean,
        defaults: Int
    ) {
        if (url != null) router.openUrl(url)
    }

    /** Opens the screen named [screen] (a deep link type's name) for [value]. */
    fun openScreen(router: AppRouter, screen: String?, value: String?, defaults: Int) {
        router.openDeepLink(screen, value)
    }
}
