/*
 * The product detail page's names as app.blog.ui.ActivityLambda (its content lambda, the fallback
 * kind) imports them: the page is app.productpage's ProductFragment, its state PdpState, and its
 * callback lambda groups are the app.productpage handlers (same constructors, same kinds).
 */
package app.productdetail

typealias ProductDetailUiState = app.productpage.PdpState

/** (fragment, kind) Function1: the page's one-argument taps (PdpActionHandler's kinds 0-12). */
typealias a0_2 = app.productpage.PdpActionHandler

/** (fragment, kind) Function0: basket, quantity minus/plus, back, shop tab. */
typealias b0_2 = app.productpage.BackNavigationAction

/** (fragment, kind) Function2: 0 the one-time product override, 1 a basket line's quantity. */
typealias c0_2 = app.productpage.PdpOverrideHandler

/**
 * (fragment, state, kind) / (state, fragment) Function1: quick add, variation selector, link button
 * (PdpLinkHandler; the content holds its state as MutableState<*>).
 */
@Suppress("UNCHECKED_CAST")
fun d0_2(host: app.productpage.ProductFragment, uiState: androidx.compose.runtime.MutableState<*>, action: Int) =
    app.productpage.PdpLinkHandler(host, uiState as androidx.compose.runtime.MutableState<app.productpage.PdpState>, action)

@Suppress("UNCHECKED_CAST")
fun d0_2(uiState: androidx.compose.runtime.MutableState<*>, host: app.productpage.ProductFragment) =
    app.productpage.PdpLinkHandler(uiState as androidx.compose.runtime.MutableState<app.productpage.PdpState>, host)

/** (kind) Function1 with no captures: 0 nothing, 1 a non-null check. */
typealias e0_2 = app.productpage.PdpNoOpHandler

/** (fragment, kind) Function4: 0 the media gallery, 1 a web view. */
typealias f0_2 = app.productpage.PdpTrackingHandler
