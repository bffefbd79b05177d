/*
 * The web page screen that WebViewFragment draws through ScreenLambda kind 22, whose decompiled
 * names are those of an account screen: the fragment is read as `AccountFragment`, the screen
 * called as `AccountScreen.content`, its two taps built as `AccountActions`. Its argument list is
 * LoginWebViewScreen's, one for one (page address, title, five flags, then the review request,
 * link, sign-in exit, back, product, basket, browser, product handle, mail, list handle and
 * dispose callbacks), so ScreenLambda imports these under those names: the fragment's values as
 * the lambda reads them, the screen, and the taps.
 */
package app.webview

import android.app.Activity
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.concierge.composeInto
import app.helpers2.MoEngageUtils
import app.links.openBasketWishlist
import app.navigation2.AppRouter

/** The page address (WEB_URL). */
val WebViewFragment.email: Lazy<Any?> get() = lazyNavigationSettings

/** The title that replaces the page's own (TITLE_OVERRIDE_EXTRA), or null. */
val WebViewFragment.firstName: Lazy<Any?> get() = lazyHostUrl

/** Whether the navigation bar shows over the page: unless SHOULD_HIDE_TOP_BAR. */
val WebViewFragment.hasRequestedIntentToRemove: Lazy<Any?> get() = lazyOf(!(lazyTitle.value as Boolean))

/** Whether the loader shows while a page loads (SHOW_LOADER). */
val WebViewFragment.hasConfirmedDelete: Lazy<Any?> get() = lazyHeaders

/** Whether pages of other sites stay in the app's web view (DO_NOT_GO_TO_CHROME_EXTRA). */
val WebViewFragment.hasRequestedEnableBiometricsAuth: Lazy<Any?> get() = lazyInitialUrl

/** Whether the page is shown a moment after it has loaded (RUN_FORMATTING_RULES_EXTRA). */
val WebViewFragment.biometricsSwitchVisibility: Lazy<Any?> get() = lazyRouterTargets

/** Whether the navigation bar has no back button (SHOULD_HIDE_BACK_BUTTON). */
val WebViewFragment.biometricsSwitchValue: Lazy<Any?> get() = lazyShowToolbar

fun WebViewFragment.router(): AppRouter = router

/** After a web checkout: the Play in-app review flow, when the store offers one. */
fun WebViewFragment.requestReview() {
    val activity: Activity = activity ?: return
    val manager = MoEngageUtils.createReviewManager(activity)
    manager.requestReviewFlow().addOnCompleteListener { request ->
        if (request.isSuccessful) manager.launchReviewFlow(activity, request.result)
    }
}

/** The two taps of the screen: kind 0 the page's basket call (the basket), kind 1 the screen going away. */
class WebViewActions(private val fragment: WebViewFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> fragment.router.openBasketWishlist()
            // A page may have hidden the system bars (a full-screen video): they come back.
            else -> fragment.setAppUiVisible(true)
        }
    }
}

/** The screen, with the lambda's composer: LoginWebViewScreen with the fragment's view model. */
object WebViewPage {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun content(
        modifier: Modifier?,
        url: String?,
        title: String?,
        showNavigation: Boolean,
        showBack: Boolean,
        showTitle: Boolean,
        allowOverscroll: Boolean,
        showProgress: Boolean,
        onReviewRequest: Function0<*>,
        buttonLinker: Function1<*, *>,
        onLeaveEmailLoginFlow: Function1<*, *>,
        onBackPressed: Function0<*>,
        goToProduct: Function2<*, *, *>,
        goToBasket: Function0<*>,
        onOpenExternalBrowser: Function1<*, *>,
        goToProductWithHandle: Function1<*, *>,
        onOpenExternalMail: Function1<*, *>,
        goToProductListWithHandle: Function1<*, *>,
        onDispose: Function0<*>,
        composer: Composer,
        changed: Int,
    ) = composeInto(composer, changed) {
        LoginWebViewScreen(
            url = url,
            storeKey = title,
            showNavigation = showNavigation,
            showBack = showBack,
            showTitle = showTitle,
            allowOverscroll = allowOverscroll,
            showProgress = showProgress,
            onReviewRequest = onReviewRequest as () -> Unit,
            buttonLinker = buttonLinker as (String) -> Unit,
            // The sign-in step that ends the e-mail login; the router then returns to the tabs.
            onLeaveEmailLoginFlow = { _ -> (onLeaveEmailLoginFlow as (Boolean) -> Unit)(true) },
            onBackPressed = onBackPressed as () -> Unit,
            // The page names a product (its SKU and no loaded product).
            goToProduct = { id, _ -> (goToProduct as (String, Any?) -> Unit)(id, null) },
            goToBasket = goToBasket as () -> Unit,
            onOpenExternalBrowser = onOpenExternalBrowser as (String) -> Unit,
            goToProductWithHandle = goToProductWithHandle as (String) -> Unit,
            onOpenExternalMail = onOpenExternalMail as (String) -> Unit,
            goToProductListWithHandle = goToProductListWithHandle as (String) -> Unit,
            onDispose = onDispose as () -> Unit,
        )
    }
}
