/*
 * Runs one of thirteen bodies behind a single two-argument function object, chosen by classId. Id
 * 0 passes a WamEvent and a String on to ChatActivity.handleWamEvent. Ids 1 to 12, and any other
 * value, treat p1 as a p_2 composer and p2 as an Int flag set, then call a screen function with
 * callbacks built from the captured object. Each callback is read back through composer.M and
 * compared by identity with k_2.a. A new callback is built and handed to composer.j0 only when
 * that read gives k_2.a or a change check on its source object passes. When the flag test through
 * composer.P fails, the body only calls composer.S.
 */
package com.dordavel.channel.plugin.android.activity.chat

import G0.L_2

import Jp.C_2

import Z0.V0_2
import Z0.q0_2

import app.core3.a_2

import account.AccountMenuFragment

import accountscreen.AccountMenuScreenKt

import auth.AuthFragment
import auth.AuthFragmentLambda

import authscreen.AuthScreenKt

import booking.BookingFragment

import bookingcontent.BookingContentLambda

import callbacks.FragmentCallback

import colorutil.ColorParsing

import com.dorravex.model.api.product.Product
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.navbar.NavigationBarTheme

import dialog.MessageDialogFragment

import dialogscreen.MessageDialogKt

import e0.a1
import e0.w0_2

import fullscreen.FullScreenFragment

import fullscreencontent.FullScreenContentLambda

import app.gallery2.GalleryFragment
import gallery.GalleryScreenKt

import handlers.LocalCallback

import infopage.InfoPageFragment
import infopage.InfoPageScreenKt

import io.channel.plugin.android.model.web_view.WamEvent

import app.internal.e3_2

import kotlin.coroutines.EmptyCoroutineContext

import labels.TextHolder

import linkpage.LinkPageFragment
import linkpage.LinkPageScreenKt

import n0.a0_2Any as a0_2
import n0.b_2
import n0.k_2
import n0.p_2

import navigation.RouterLambda

import onboarding.OnBoardingFragment

import onboardingscreen.OnBoardingScreenKt

import app.hilt.fragment.OrderFragment
import order.OrderScreenKt

import ordersummary.OrderSummaryFragment
import ordersummary.OrderSummaryScreenKt

import routing.MenuType

import app.config.VennConfig as ThemeRepository

import v0.d_2
import n0.*
import app.bundle.goToProduct
import app.callbacks.goToProductList
import app.callbacks.goToRestockNotificationBottomSheet
import app.concierge.goToAccountFragment
import app.concierge.goToLoginFragment
import app.concierge.goToSettingsFragment
import app.product.detail.routeLink
import app.ui.compose2.currentTheme
import app.ui.compose2.bookingTheme

/**
 * Content lambdas of several screens merged into one class; [classId] selects the one that runs.
 */
class ChatScreenLambda(@JvmField val captured: Any?, @JvmField val classId: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Picks the body by classId and returns its result: Unit for every composer body, and whatever
     * handleWamEvent returns for id 0. The casts to function types are checked at runtime only for
     * their arity, not their parameter types, which is why the warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Read once, before the dispatch, and compared with === in every branch. A value read back
        // from composer.M that is this very object means no callback has been stored there yet.
        val empty = k_2.a
        // Any classId outside 0 to 12, including negatives, falls to the else branch. For example,
        // 13 or -1 is treated as an OrderSummaryFragment, and the cast throws if captured is
        // anything else.
        return when (classId) {
            // The casts throw if captured is not a ChatActivity, p1 is not a WamEvent, or p2 is
            // null or not a String. The argument order is activity, event, string.
            0 -> ChatActivity.handleWamEvent(captured as ChatActivity, p1 as WamEvent, p2 as String)
            1 -> {
                val fragment = captured as InfoPageFragment
                val composer = p1 as p_2
                val changed = p2 as Int
                // The first argument keeps only bit 0 of changed. The second is false only when
                // the low two bits equal exactly 2. For example, changed = 2 gives P(0, false),
                // changed = 3 gives P(1, true), and changed = 0 gives P(0, true).
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // The value comes from composer.k with q0_2.p and is cast to V0_2; the cast
                    // throws if k returns another type. Only the second callback uses it.
                    val localValue = composer.k(q0_2.p) as V0_2
                    val fragmentChanged = composer.i(fragment)
                    var firstAction = composer.M()
                    // Rebuilt when the fragment check reports a change or nothing has been stored
                    // yet. Otherwise the FragmentCallback read back from M is reused as is.
                    if (fragmentChanged || firstAction === empty) {
                        // The 14 is passed to FragmentCallback as it stands.
                        firstAction = FragmentCallback(fragment, 14)
                        composer.j0(firstAction)
                    }
                    // Kotlin's `or` on Booleans does not short-circuit, so both g and i always
                    // run. The composer therefore sees the same call sequence whether or not the
                    // first check reports a change.
                    val localChanged = composer.g(localValue) or composer.i(fragment)
                    var secondAction = composer.M()
                    if (localChanged || secondAction === empty) {
                        secondAction = LocalCallback(8, localValue, fragment)
                        composer.j0(secondAction)
                    }
                    // The first argument is always null and the last is always 0. The two
                    // callbacks go in the order fragment action, then local action.
                    InfoPageScreenKt.InfoPageScreen(
                        null, firstAction as () -> Unit, secondAction as () -> Unit, composer, 0
                    )
                } else {
                    // Reached when P returns false; the screen function is not called on this
                    // path.
                    composer.S()
                }
                Unit
            }
            2 -> {
                val fragment = captured as AuthFragment
                val composer = p1 as p_2
                val changed = p2 as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // Read once per run of this body, so a later change to authScreenState reaches
                    // AuthScreen only on another invoke.
                    val authUIState = fragment.authScreenState.value
                    val buttonLinker = fragment.buttonLinker
                    val linkerChanged = composer.i(buttonLinker)
                    var onLink = composer.M()
                    if (linkerChanged || onLink === empty) {
                        // A bound reference keeps the buttonLinker it was made from, so the stored
                        // reference is replaced only when the check on that linker passes.
                        val reference: (LinkConfig) -> Unit = buttonLinker::routeLink
                        composer.j0(reference)
                        onLink = reference
                    }
                    // This check and the one for the second callback each call i on the same
                    // fragment. Every M read is paired with its own check, in a fixed order.
                    val firstChanged = composer.i(fragment)
                    var firstCallback = composer.M()
                    if (firstChanged || firstCallback === empty) {
                        // AuthFragmentLambda ids 0 and 1 pick the two different fragment callbacks
                        // passed to AuthScreen in that order.
                        firstCallback = AuthFragmentLambda(fragment, 0)
                        composer.j0(firstCallback)
                    }
                    val secondChanged = composer.i(fragment)
                    var secondCallback = composer.M()
                    if (secondChanged || secondCallback === empty) {
                        secondCallback = AuthFragmentLambda(fragment, 1)
                        composer.j0(secondCallback)
                    }
                    // router() is called three times, once per reference. Each result gets its own
                    // change check before the reference bound to it is reused or rebuilt.
                    val settingsRouter = fragment.router()
                    val settingsRouterChanged = composer.i(settingsRouter)
                    var onSettings = composer.M()
                    if (settingsRouterChanged || onSettings === empty) {
                        val reference: () -> Unit = settingsRouter::goToSettingsFragment
                        onSettings = reference
                        composer.j0(onSettings)
                    }
                    val webViewRouter = fragment.router()
                    val webViewRouterChanged = composer.i(webViewRouter)
                    var onWebView = composer.M()
                    if (webViewRouterChanged || onWebView === empty) {
                        // Bound to the router instance returned just above; it takes two Strings
                        // in the order goToWebViewFragment declares.
                        val reference: (String, String) -> Unit = webViewRouter::goToWebViewFragment
                        onWebView = reference
                        composer.j0(onWebView)
                    }
                    val backRouter = fragment.router()
                    val backRouterChanged = composer.i(backRouter)
                    var onBack = composer.M()
                    if (backRouterChanged || onBack === empty) {
                        val reference: () -> Unit = backRouter::goBack
                        onBack = reference
                        composer.j0(onBack)
                    }
                    // The argument order must match AuthScreen's parameters. Link handler, two
                    // fragment callbacks, settings, web view, then back, with null first and flags
                    // 0 last.
                    AuthScreenKt.AuthScreen(
                        null,
                        authUIState,
                        onLink as (LinkConfig) -> Unit,
                        firstCallback as (Any?) -> Unit,
                        secondCallback as (Any?) -> Unit,
                        onSettings as () -> Unit,
                        onWebView as (String, String) -> Unit,
                        onBack as () -> Unit,
                        composer,
                        0
                    )
                } else {
                    composer.S()
                }
                Unit
            }
            3 -> {
                // The cast is to a nullable type, so a null captured is accepted, and every
                // property access below goes through safe calls.
                val navigationBarTheme = captured as NavigationBarTheme?
                val composer = p1 as p_2
                val changed = p2 as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // The integer id and the flag 6 are passed to a_2.V unchanged; its result is
                    // the first argument of w0_2.a.
                    val painter = a_2.V(2131231757, composer, 6)
                    // Null when the theme, its title, the title's textStyle or that style's
                    // textColor is null.
                    val textColor = navigationBarTheme?.title?.textStyle?.textColor
                    // The color from ColorParsing.parseColorOrDefault, with the integer given
                    // there and textColor, goes through L_2.c before being passed with the
                    // painter; 48 and 4 are passed as they stand.
                    w0_2.a(
                        painter, null, null,
                        L_2.c(ColorParsing.parseColorOrDefault(-16777216, textColor)),
                        composer, 48, 4
                    )
                } else {
                    composer.S()
                }
                Unit
            }
            4 -> {
                val fragment = captured as LinkPageFragment
                val composer = p1 as p_2
                val changed = p2 as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // Same handler-building steps as the Auth branch, but only a link handler and
                    // a back handler are built.
                    val buttonLinker = fragment.buttonLinker
                    val linkerChanged = composer.i(buttonLinker)
                    var onLink = composer.M()
                    if (linkerChanged || onLink === empty) {
                        val reference: (LinkConfig) -> Unit = buttonLinker::routeLink
                        composer.j0(reference)
                        onLink = reference
                    }
                    // Here router is a property, read once and used for the back reference.
                    val router = fragment.router
                    val routerChanged = composer.i(router)
                    var onBack = composer.M()
                    if (routerChanged || onBack === empty) {
                        val reference: () -> Unit = router::goBack
                        composer.j0(reference)
                        onBack = reference
                    }
                    LinkPageScreenKt.LinkPageScreen(
                        null, onLink as (LinkConfig) -> Unit, onBack as () -> Unit, composer, 0
                    )
                } else {
                    composer.S()
                }
                Unit
            }
            5 -> {
                val fragment = captured as GalleryFragment
                val composer = p1 as p_2
                val changed = p2 as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // Runs on every pass through the drawing path, before any state is read. It is
                    // not tied to a change check, so it repeats each time P returns true.
                    fragment.setBarsState(true, false)
                    // Both values are read once per run, so later changes appear only when this
                    // body runs again.
                    val cellsPerRow = fragment.cellsPerRow.value.toInt()
                    val mediaList = fragment.mediaList.value
                    val router = fragment.router
                    val routerChanged = composer.i(router)
                    var onBack = composer.M()
                    if (routerChanged || onBack === empty) {
                        // The back handler is the only callback; it is rebuilt only when the
                        // router check passes or nothing is stored.
                        val reference: () -> Unit = router::goBack
                        onBack = reference
                        composer.j0(onBack)
                    }
                    GalleryScreenKt.GalleryScreen(null, cellsPerRow, mediaList, onBack as () -> Unit, composer, 0)
                } else {
                    composer.S()
                }
                Unit
            }
            6 -> {
                val holder = captured as TextHolder
                val composer = p1 as p_2
                val changed = p2 as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // The text is read straight from the captured TextHolder each run. Nothing is
                    // stored through j0 in this branch.
                    e3_2.l(holder.text, null, null, composer, 0, 6)
                } else {
                    composer.S()
                }
                Unit
            }
            7 -> {
                val fragment = captured as OnBoardingFragment
                val composer = p1 as p_2
                val changed = p2 as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // Read once and passed straight to OnBoardingScreen without any change check.
                    val onBoardingNavigation = fragment.onBoardingNavigation
                    val fragmentChanged = composer.i(fragment)
                    var onNavigate = composer.M()
                    if (fragmentChanged || onNavigate === empty) {
                        // Bound to the fragment itself, so its rebuild is keyed on i(fragment)
                        // rather than on the router.
                        val reference: () -> Unit = fragment::navigateToDestination
                        composer.j0(reference)
                        onNavigate = reference
                    }
                    val router = fragment.router()
                    val routerChanged = composer.i(router)
                    var onPushSettings = composer.M()
                    if (routerChanged || onPushSettings === empty) {
                        val reference: () -> Unit = router::goToPushSettings
                        composer.j0(reference)
                        onPushSettings = reference
                    }
                    // A second, separate check on the same fragment guards the third callback.
                    // FragmentCallback with 24 is built only when that check passes or the slot is
                    // empty.
                    val fragmentChangedAgain = composer.i(fragment)
                    var fragmentAction = composer.M()
                    if (fragmentChangedAgain || fragmentAction === empty) {
                        fragmentAction = FragmentCallback(fragment, 24)
                        composer.j0(fragmentAction)
                    }
                    // Arguments go as navigation value, navigate, push settings, then fragment
                    // action, matching OnBoardingScreen's order.
                    OnBoardingScreenKt.OnBoardingScreen(
                        null,
                        onBoardingNavigation,
                        onNavigate as () -> Unit,
                        onPushSettings as () -> Unit,
                        fragmentAction as () -> Unit,
                        composer,
                        0
                    )
                } else {
                    composer.S()
                }
                Unit
            }
            8 -> {
                val fragment = captured as MessageDialogFragment
                val composer = p1 as p_2
                val changed = p2 as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // Title and message are read once per run; MessageDialog gets their values at
                    // that moment.
                    val title = fragment.title.value
                    val message = fragment.message.value
                    val fragmentChanged = composer.i(fragment)
                    var onDismiss = composer.M()
                    if (fragmentChanged || onDismiss === empty) {
                        // Bound to the fragment, so the same dismiss reference is reused while the
                        // fragment check reports no change.
                        val reference: () -> Unit = fragment::dismiss
                        onDismiss = reference
                        composer.j0(onDismiss)
                    }
                    MessageDialogKt.MessageDialog(null, title, message, onDismiss as () -> Unit, composer, 0)
                } else {
                    composer.S()
                }
                Unit
            }
            9 -> {
                val fullScreenFragment = captured as FullScreenFragment
                val composer = p1 as p_2
                val changed = p2 as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // The page flow is handed to b_2.m with the composer, and the result is
                    // captured by the content lambda below.
                    val state = b_2.m(fullScreenFragment.fullScreenViewModel().pageFlow, composer, 0)
                    val themeProvider = fullScreenFragment.themeProvider()
                    val resourceProvider = fullScreenFragment.resourceProvider
                    // Theme provider and resource provider come from the fragment. The content is
                    // FullScreenContentLambda with id 8, wrapped by d_2.d under the given integer
                    // key, and 24576 and 12 are passed as they stand.
                    io.channel.com.bumptech.glide.c_2.j(
                        themeProvider, resourceProvider, null, false,
                        d_2.d(788526766, FullScreenContentLambda(8, fullScreenFragment, state), composer),
                        composer, 24576, 12
                    )
                } else {
                    composer.S()
                }
                Unit
            }
            10 -> {
                val fragment = captured as OrderFragment
                val composer = p1 as p_2
                val changed = p2 as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // uiState is read once, and the value is passed to OrderScreen as its first
                    // argument.
                    val orderUiState = fragment.uiState.value
                    val buttonLinker = fragment.buttonLinker
                    val linkerChanged = composer.i(buttonLinker)
                    var onLink = composer.M()
                    if (linkerChanged || onLink === empty) {
                        val reference: (LinkConfig) -> Unit = buttonLinker::routeLink
                        composer.j0(reference)
                        onLink = reference
                    }
                    val productRouter = fragment.router
                    val productRouterChanged = composer.i(productRouter)
                    var onProduct = composer.M()
                    if (productRouterChanged || onProduct === empty) {
                        // Takes a String and a Product, in the order goToProduct declares.
                        val reference: (String, Product) -> Unit = productRouter::goToProduct
                        composer.j0(reference)
                        onProduct = reference
                    }
                    val fragmentChanged = composer.i(fragment)
                    var fragmentCallback = composer.M()
                    if (fragmentChanged || fragmentCallback === empty) {
                        // RouterLambda with id 13 is bound to the fragment, so it is keyed on the
                        // fragment check, not on the router.
                        fragmentCallback = RouterLambda(fragment, 13)
                        composer.j0(fragmentCallback)
                    }
                    // The same router property is read three times, and each read gets its own
                    // check before the reference bound to it is reused.
                    val restockRouter = fragment.router
                    val restockRouterChanged = composer.i(restockRouter)
                    var onRestock = composer.M()
                    if (restockRouterChanged || onRestock === empty) {
                        val reference: (String) -> Unit = restockRouter::goToRestockNotificationBottomSheet
                        composer.j0(reference)
                        onRestock = reference
                    }
                    val backRouter = fragment.router
                    val backRouterChanged = composer.i(backRouter)
                    var onBack = composer.M()
                    if (backRouterChanged || onBack === empty) {
                        val reference: () -> Unit = backRouter::goBack
                        onBack = reference
                        composer.j0(onBack)
                    }
                    OrderScreenKt.OrderScreen(
                        orderUiState,
                        onLink as (LinkConfig) -> Unit,
                        onProduct as (String, Product) -> Unit,
                        fragmentCallback as (Any?) -> Unit,
                        onRestock as (String) -> Unit,
                        onBack as () -> Unit,
                        composer,
                        0
                    )
                } else {
                    composer.S()
                }
                Unit
            }
            11 -> {
                val fragment = captured as BookingFragment
                val composer = p1 as p_2
                val changed = p2 as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // These four slots check only for the empty marker, with no i call. Each value
                    // is built once and then read back from M on later runs, whatever the fragment
                    // does.
                    var showDialogValue = composer.M()
                    if (showDialogValue === empty) {
                        showDialogValue = b_2.w(null)
                        composer.j0(showDialogValue)
                    }
                    val showDialog = showDialogValue as a0_2
                    var idValue = composer.M()
                    if (idValue === empty) {
                        // Runs only while the slot is empty, so a theme change after the first run
                        // does not reach id. If bookingTheme, meetingTypes or choices is null, or
                        // the list is empty, firstOrNull leaves choice null and b_2.w gets null.
                        val bookingTheme = (fragment.themeProvider() as ThemeRepository).currentTheme().bookingTheme
                        val choice = bookingTheme?.meetingTypes?.choices?.firstOrNull()
                        idValue = b_2.w(choice)
                        composer.j0(idValue)
                    }
                    val id = idValue as a0_2
                    var posValue = composer.M()
                    if (posValue === empty) {
                        posValue = b_2.w(null)
                        composer.j0(posValue)
                    }
                    val pos = posValue as a0_2
                    var codeSelectDialogShownValue = composer.M()
                    if (codeSelectDialogShownValue === empty) {
                        codeSelectDialogShownValue = b_2.w(null)
                        composer.j0(codeSelectDialogShownValue)
                    }
                    val codeSelectDialogShown = codeSelectDialogShownValue as a0_2
                    // Set to true on every pass through the drawing path, before the content is
                    // built.
                    fragment.bookingViewModel().isShown = true
                    val initialSheetValue = a1.Hidden
                    val channelIOOpenState = androidx.compose.material.c_2.c(composer)
                    // selection is read fresh on each run and passed to BookingContentLambda;
                    // unlike id and pos, it is not stored through j0.
                    val selectedAgentCoordinate = fragment.bookingViewModel().selection
                    var channelValue = composer.M()
                    if (channelValue === empty) {
                        // Built once, from EmptyCoroutineContext and the composer, then read back
                        // from M on later runs.
                        channelValue = b_2.n(EmptyCoroutineContext, composer)
                        composer.j0(channelValue)
                    }
                    val channel = channelValue as C_2
                    // Unlike the full-screen branch, the resource provider slot is null here and
                    // the flags are 24576 and 14. All eight captured values go to
                    // BookingContentLambda in the order shown.
                    io.channel.com.bumptech.glide.c_2.j(
                        fragment.themeProvider(), null, null, false,
                        d_2.d(
                            481562997,
                            BookingContentLambda(
                                fragment, channelIOOpenState, selectedAgentCoordinate, channel,
                                id, showDialog, pos, codeSelectDialogShown
                            ),
                            composer
                        ),
                        composer, 24576, 14
                    )
                } else {
                    composer.S()
                }
                Unit
            }
            12 -> {
                val fragment = captured as AccountMenuFragment
                val composer = p1 as p_2
                val changed = p2 as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // Enum valueOf throws IllegalArgumentException when screenType.value does not
                    // exactly match a MenuType constant name, and the screen is not reached.
                    val menuType = MenuType.valueOf(fragment.screenType.value)
                    val buttonLinker = fragment.buttonLinker
                    val linkerChanged = composer.i(buttonLinker)
                    var onLink = composer.M()
                    if (linkerChanged || onLink === empty) {
                        val reference: (LinkConfig) -> Unit = buttonLinker::routeLink
                        composer.j0(reference)
                        onLink = reference
                    }
                    // The router property is read four times, one per reference. Each read is
                    // checked on its own before its bound reference is reused.
                    val backRouter = fragment.router
                    val backRouterChanged = composer.i(backRouter)
                    var onBack = composer.M()
                    if (backRouterChanged || onBack === empty) {
                        val reference: () -> Unit = backRouter::goBack
                        composer.j0(reference)
                        onBack = reference
                    }
                    val accountRouter = fragment.router
                    val accountRouterChanged = composer.i(accountRouter)
                    var onAccount = composer.M()
                    if (accountRouterChanged || onAccount === empty) {
                        val reference: () -> Unit = accountRouter::goToAccountFragment
                        composer.j0(reference)
                        onAccount = reference
                    }
                    val loginRouter = fragment.router
                    val loginRouterChanged = composer.i(loginRouter)
                    var onLogin = composer.M()
                    if (loginRouterChanged || onLogin === empty) {
                        val reference: () -> Unit = loginRouter::goToLoginFragment
                        onLogin = reference
                        composer.j0(onLogin)
                    }
                    val productListRouter = fragment.router
                    val productListRouterChanged = composer.i(productListRouter)
                    var onProductList = composer.M()
                    if (productListRouterChanged || onProductList === empty) {
                        // Takes a single String, in the order goToProductList declares.
                        val reference: (String) -> Unit = productListRouter::goToProductList
                        onProductList = reference
                        composer.j0(onProductList)
                    }
                    // The argument order is menu type, link, back, account, login, then product
                    // list, with null first and flags 0 last.
                    AccountMenuScreenKt.AccountMenuScreen(
                        null,
                        menuType,
                        onLink as (LinkConfig) -> Unit,
                        onBack as () -> Unit,
                        onAccount as () -> Unit,
                        onLogin as () -> Unit,
                        onProductList as (String) -> Unit,
                        composer,
                        0
                    )
                } else {
                    composer.S()
                }
                Unit
            }
            else -> {
                // Reached for classId 13 and every other value not matched above.
                val fragment = captured as OrderSummaryFragment
                val composer = p1 as p_2
                val changed = p2 as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // uiState is read once per run and passed to OrderSummaryScreen as its first
                    // argument.
                    val orderUiState = fragment.uiState.value
                    val buttonLinker = fragment.buttonLinker
                    val linkerChanged = composer.i(buttonLinker)
                    var onLink = composer.M()
                    if (linkerChanged || onLink === empty) {
                        val reference: (LinkConfig) -> Unit = buttonLinker::routeLink
                        onLink = reference
                        composer.j0(onLink)
                    }
                    val backRouter = fragment.router
                    val backRouterChanged = composer.i(backRouter)
                    var onBack = composer.M()
                    if (backRouterChanged || onBack === empty) {
                        val reference: () -> Unit = backRouter::goBack
                        onBack = reference
                        composer.j0(onBack)
                    }
                    val detailsRouter = fragment.router
                    val detailsRouterChanged = composer.i(detailsRouter)
                    var onOrderDetails = composer.M()
                    if (detailsRouterChanged || onOrderDetails === empty) {
                        // Bound to the router read just above, so it is rebuilt only when that
                        // router's check passes or nothing is stored.
                        val reference: () -> Unit = detailsRouter::goToOrderDetailsFragment
                        onOrderDetails = reference
                        composer.j0(onOrderDetails)
                    }
                    // Unlike most branches, there is no leading null argument. The callbacks go as
                    // link, back, then order details, before the composer and flags 0.
                    OrderSummaryScreenKt.OrderSummaryScreen(
                        orderUiState,
                        onLink as (LinkConfig) -> Unit,
                        onBack as () -> Unit,
                        onOrderDetails as () -> Unit,
                        composer,
                        0
                    )
                } else {
                    composer.S()
                }
                // The Unit result is the same for the drawing path and the composer.S path.
                Unit
            }
        }
    }
}
