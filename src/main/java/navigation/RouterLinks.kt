/*
 * A link opened in the app's web view (CodeHolder kinds 12 and 24), in the decompiled call form of
 * AppNavigator.openWebView with its defaults mask: url, title, runFormattingRules,
 * doNotGoToChrome, shouldHideBackButton, (a placeholder for the defaulted shouldHideNavBar),
 * showLoader; the mask's bits (5, 7, 8, 9) leave the nav bar, top bar, tab item and back stack at
 * their defaults.
 */
package navigation

import app.links.openWebView
import app.navigation2.AppRouter

object RouterLinks {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun openUrl(
        router: AppRouter,
        url: String,
        title: String?,
        runFormattingRules: Boolean,
        doNotGoToChrome: Boolean,
        shouldHideBackButton: Boolean,
        defaulted: Any?,
        showLoader: Boolean,
        mask: Int,
    ) = router.openWebView(
        url,
        title,
        runFormattingRules = runFormattingRules,
        doNotGoToChrome = doNotGoToChrome,
        shouldHideBackButton = shouldHideBackButton,
        showLoader = showLoader,
    )
}
