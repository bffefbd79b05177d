/*
 * A single function object that holds many unrelated callbacks for product, account, navigation,
 * map and web view screens, and picks one by the integer selector fixed at construction. Each
 * branch casts the two captured values and the one argument to the types it needs, works on them,
 * and returns Unit or a value that branch produces. The instance keeps no state of its own between
 * calls beyond the two captures. Any side effects go to the objects passed in, such as state
 * holders, lifecycles, navigation builders and web views.
 */
package app.checkout.screens

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavDestination.Companion.hierarchy

import effects.DisposableEffectLambda

import app.account.AccountViewModel
import app.account.ProfileViewState

import coroutines.Coroutines

import kotlinx.coroutines.Dispatchers

import app.currency.LocaleOption as CountryItem
import kotlinx.coroutines.launch
import app.currency.CurrencyViewModel

import androidx.compose.foundation.lazy.LazyListScope as LazyRowScope

import androidx.navigation.AnimBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavDestination
import app.compose.bridge.StartComposeCalls
import androidx.navigation.NavGraph
import androidx.navigation.NavOptionsBuilder
import androidx.compose.runtime.DisposableEffectResult

import filter.FilterGroupState
import filter.FilterGroupValueState

import app.home.HomeFragment
import app.home.HomeViewModel
import app.home.trackProductEvent
import app.home.productLookup

import app.product.ui2.ScreenArgsProvider
import app.product.ui2.VariationSelectorFragment
import app.product.ui2.ViewState
import app.product.ui2.productActions
import app.product.ui2.configProvider
import app.product.ui2.addToBasket
import app.product.ui2.confirmSelection
import app.product.ui2.checkout
import app.product.ui2.pendingAction

import androidx.compose.foundation.text.KeyboardActionScope

import app.config.InfoConfigProvider

import app.action.SingleUseHolder

import androidx.compose.ui.text.TextLayoutResult as LayoutCoordinatesScope

import app.api.ApiResult
import app.api.ApiSuccess

import app.links.AppNavigator
import app.links.openWebView

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState as IntStateHolder
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState as MutableStateHolder
import androidx.compose.runtime.State as StateHolder

import focus.FocusManagerHolder

import venn.settings.RouterHolder

import app.storelocation.ui.StoreLocationHolder

import com.google.maps.android.compose.CameraPositionState as CameraPositionHolder

import app.fragment.CategoryProductsFragment
import app.fragment.productActions
import app.fragment.screenLocation

import app.base.AddToCartSuccess

import handler.HandlerHolder

import app.core.initialisation.InitTaskRunner

import app.consent.DisposableHandle

import events.EventCallback

import store.StateHolderEffect

import app.compose.bridge.StartComposeCalls.composableLambda as ComposableLambda

import androidx.lifecycle.viewModelScope

import app.helpers2.AppHelpers

import app.rules.CartResultHandler

import app.productcell2.StorefrontRowContent


import navstate.NavStateHolder

import app.analytics.ScreenLocation

import app.bundle.DispatchFunction1

import productactions.ProductActionHelper

import app.ui.modules.ModuleSourceSwitchMap as ModuleSourceTypeMapping
import app.ui.modules.ModuleSourceSwitchMap as WebViewContentTypeMapping

import android.content.Context
import android.content.DialogInterface
import android.webkit.WebView

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleObserver as A_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.dorravex.android.ui.cards.legacy.BookmarkView
import com.dorravex.model.api.StoreLocationResponse
import com.dorravex.model.api.WishlistItem
import com.dorravex.model.api.blog.BlogPostList
import com.dorravex.model.config.AuthType
import com.dorravex.model.shared.PageData
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import com.dorravex.model.theme.plp.MetafieldTags
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.plp.VariationSelectorTrayTheme
import com.dorravex.model.vlayout.VExpandingTextView
import com.dorravex.model.vlayout.VExpandingWebView
import com.dorravex.ui.views.VennButton

import java.util.Locale

/**
 * A single [Function1] whose body is chosen by [selector]. The two captured values
 * are held in [captureOne] and [captureTwo]; the argument of `invoke` is passed in as [p1].
 */
class ComposeLambdaSwitch(
    val selector: Int,
    val captureOne: Any?,
    val captureTwo: Any?,
) : Function1<Any?, Any?> {

    /** Takes the captured values in the reverse order. */
    constructor(selector: Int, captureTwo: Any?, captureOne: Any?, swapped: Boolean) :
        this(selector, captureOne, captureTwo)

    /**
     * Every branch casts captureOne, captureTwo and p1 to fixed types. If a selector is paired
     * with values of other types, the call fails with ClassCastException at the first cast. Some
     * branches return a built object, such as a button, a display name, a handle or a new
     * PageData; the rest return Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // The selector values 0 through 28 have their own branches. Every other value, including a
        // negative one, runs the else branch, which loads web content.
        when (selector) {
            0 -> {
                val onClick = captureOne as Function1<Any?, Any?>
                val product = captureTwo as ProductState
                val context = p1 as Context
                val button = VennButton(context, null, 14)
                // The button text comes from a string resource looked up through the Context
                // passed in, so it follows that context's configuration.
                val string = context.getString(2131951656)
                button.setButtonText(string)
                // The listener is given the click callback and the product. What a click passes to
                // the callback is decided inside ProductClickListener.
                button.setOnClickListener(ProductClickListener(onClick, product, 0))
                return button
            }
            1 -> {
                val scaledPx = captureOne as MutableStateHolder
                val previousTextStyle = captureTwo as MutableState<Any?>
                val layout = p1 as LayoutCoordinatesScope
                // While the text overflows, shrink the font by one and rebuild the label theme with it.
                if (layout.hasVisualOverflow) {
                    val fontSize = scaledPx as IntStateHolder
                    // Each call lowers the font size by exactly one, for example from 16 to 15.
                    // The font keeps shrinking only while later calls still report overflow.
                    fontSize.intValue = fontSize.intValue - 1
                    var newTheme: LabelTheme? = null
                    val style = (previousTextStyle.value as LabelTheme?)?.textStyle?.copy(fontSize = fontSize.intValue)
                    if (style != null) {
                        newTheme = (previousTextStyle.value as LabelTheme?)?.copy(textStyle = style)
                    }
                    // If there was no theme, or the theme had no textStyle, newTheme stays null.
                    // The state is then set to null, so the previous theme is dropped.
                    previousTextStyle.value = newTheme
                }
                return Unit
            }
            2 -> {
                val product = captureTwo as ProductState
                val metafieldsSource = captureOne as MetafieldTags
                val scope = p1 as LazyRowScope
                // The lookup uses all three key groups from the metafield source. The length of
                // the resulting list sets how many row items are added, so an empty list adds
                // none.
                val list = product.findMetafieldOrTagList(metafieldsSource.keys.orEmpty(), metafieldsSource.tagKeys.orEmpty(), metafieldsSource.metafieldKeys.orEmpty())
                val size = list.size
                val itemContent = StorefrontRowContent(1, list, metafieldsSource)
                StartComposeCalls.items(scope, size, ComposableLambda(itemContent, true, -1049096401))
                return Unit
            }
            3 -> {
                val navigator = captureOne as AppNavigator
                val focusHolder = captureTwo as FocusManagerHolder
                p1 as KeyboardActionScope
                // The query is the text held in the focus holder at the moment the keyboard action
                // fires. The keyboard scope itself is not used.
                AppNavigator.submitSearch(navigator, focusHolder.content.text)
                return Unit
            }
            4 -> {
                val vm = captureOne as AccountViewModel
                val callback = captureTwo as Function0<*>
                // The failure argument is ignored, so the logout steps run the same way whether or
                // not a Throwable is passed.
                p1 as Throwable?
                val state = vm.uiState
                val configSource = vm.appConfig
                // Publish the logout destination that matches the account and authentication settings.
                do {
                    // Each pass reads the current state again. If another writer changes the state
                    // before compareAndSet, the compare fails, and the loop recomputes the link
                    // and retries, so that writer's update is never overwritten with stale data.
                    val value = state.value
                    val configProvider = configSource as InfoConfigProvider
                    // accountRequired is checked first and wins. For example, an app that requires
                    // an account and uses EmailOTP still gets LogoutSplash, while EmailOTP without
                    // a required account gets LogoutHome.
                    val logoutLink = if (configProvider.appConfig().accountRequired) {
                        LinkConfig(LinkConfigType.LogoutSplash)
                    } else if (configProvider.appConfig().authenticationType == AuthType.EmailOTP) {
                        LinkConfig(LinkConfigType.LogoutHome)
                    } else {
                        LinkConfig(LinkConfigType.LogoutLogin)
                    }
                } while (!state.compareAndSet(
                        value,
                        (value as ProfileViewState).copy(handleScreenEvent = SingleUseHolder(logoutLink))
                    )
                )
                // The session is cleared only after the new state with the logout link has been
                // published, and the callback runs last.
                vm.shopifySharedPreferences.preferences.edit().clear().apply()
                callback.invoke()
                return Unit
            }
            5 -> {
                val stopHandler = captureOne as HandlerHolder
                val taskRunner = captureTwo as InitTaskRunner
                // The failure argument is ignored. Any pending posts of this task runner are
                // removed from the handler, so queued runs do not start afterwards.
                p1 as Throwable?
                stopHandler.handler.removeCallbacks(taskRunner)
                return Unit
            }
            6 -> {
                val products = captureOne as List<*>
                val theme = captureTwo as ProductCellTheme
                val scope = p1 as LazyRowScope
                val size = products.size
                // Unlike the metafield row, the products are used as given, and each row item is
                // built from the product list and the cell theme.
                val itemContent = StorefrontRowContent(products, theme)
                StartComposeCalls.items(scope, size, ComposableLambda(itemContent, true, -463295153))
                return Unit
            }
            7 -> {
                val viewModel = captureOne as CurrencyViewModel
                // A null locale fails with NullPointerException before any lookup takes place.
                val locale = captureTwo as Locale?
                val countryCode = p1 as String
                locale!!
                // Prefer the configured display name of the country, else the locale's own name for it.
                var match: CountryItem? = null
                // The first country whose code exactly equals the argument wins, and the loop
                // stops there.
                for (item in viewModel.state.value.locales) {
                    if ((item as CountryItem).countryCode == countryCode) {
                        match = item
                        break
                    }
                }
                val displayName = match?.displayName
                if (displayName != null) {
                    return displayName
                }
                // With no match, or a match without a display name, the name comes from
                // Locale.displayCountry in the default display locale. For example, "FR" gives
                // "France" when that locale is English.
                return Locale(locale.language, countryCode).displayCountry
            }
            8 -> {
                val inputValue = captureOne as MutableState<Any?>
                val inputValueChanged = captureTwo as MutableState<Any?>
                val text = p1 as String
                inputValue.value = text
                // The changed flag is set to true on every edit, even if the text is unchanged.
                // Nothing in this branch ever resets it.
                inputValueChanged.value = true
                return Unit
            }
            9 -> {
                val store = captureTwo as StateHolderEffect
                val actionDispatch = captureOne as Function1<Any?, Any?>
                val enabled = p1 as Boolean
                // The new state is computed and stored before the dispatch, so the dispatched
                // action runs after the state holder already has its new value.
                val newState = store.computeState()
                store.state.value = newState
                actionDispatch.invoke(enabled)
                return Unit
            }
            10 -> {
                val store = captureOne as StateHolderEffect
                val eventDispatch = captureTwo as EventCallback
                p1 as DisposableEffectScope
                // The event callback is attached to the store for as long as the effect lives. The
                // returned handle is given the same store.
                store.eventCallback = eventDispatch
                return DisposableHandle(store, 4)
            }
            11 -> {
                val lifecycle = captureOne as Lifecycle
                val observer = captureTwo as A_2
                p1 as DisposableEffectScope
                // The observer is added when the effect starts. The returned object is given the
                // same lifecycle and observer.
                lifecycle.addObserver(observer)
                return object : DisposableEffectResult {
                    override fun dispose() {
                        lifecycle.removeObserver(observer)
                    }
                }
            }
            12 -> {
                val bookmarkView = captureOne as BookmarkView
                val itemId = captureTwo as String
                // The wishlist argument is ignored. The result is whatever updateBookmarkState
                // returns for this view and item id.
                p1 as WishlistItem?
                return BookmarkView.updateBookmarkState(bookmarkView, itemId)
            }
            13 -> {
                val filterGroups = captureOne as List<FilterGroupState>
                val method = captureTwo as Function2<Any?, Any?, Any?>
                val selectedValue = p1 as FilterGroupValueState
                // Report the selection together with the group that holds a value with the same id.
                for (group in filterGroups) {
                    // Values are matched by id only. The first group, in list order, that holds a
                    // matching id is the one chosen.
                    val match = group.valueStates.firstOrNull { it.key == selectedValue.key }
                    if (match != null) {
                        // The callback receives the group and the value passed in, not the
                        // matching element found in that group.
                        method.invoke(group, selectedValue)
                        return Unit
                    }
                }
                // A selection whose id is in no group throws instead of being ignored.
                throw NoSuchElementException("Collection contains no element matching the predicate.")
            }
            14 -> {
                val dialog = captureOne as DialogInterface
                val activityRouter = captureTwo as RouterHolder
                // The failure argument is ignored. The dialog is dismissed before navigating back.
                p1 as Throwable?
                dialog.dismiss()
                activityRouter.router.navigateBack()
                return Unit
            }
            15 -> {
                val storeLocation = captureOne as StoreLocationHolder
                val defaultLatLng = captureTwo as LatLng
                val cameraState = p1 as CameraPositionHolder
                // Only the first store location is used. An empty location list makes first()
                // throw NoSuchElementException.
                val location = (storeLocation.locations.first() as StoreLocationResponse).location
                val target = if (location != null) LatLng(location.latitude, location.longitude) else defaultLatLng
                // The camera is centred on the target with zoom 14, no tilt and no bearing.
                val position = CameraPosition(target, 14.0f, 0.0f, 0.0f)
                // Without a map yet, only the stored position is updated.
                cameraState.position = position
                return Unit
            }
            16 -> {
                val pager = captureOne as CategoryProductsFragment
                val trayTheme = captureTwo as VariationSelectorTrayTheme?
                val state = p1 as ProductVariationState
                // The variation is selected first. It is then added to the basket only when the
                // tray theme is missing or has no addToBasket setting.
                pager.productActions().selectVariation(state)
                if (trayTheme?.addToBasket == null) {
                    ProductActionHelper.addToBasket(pager.productActions(), pager.screenLocation.value as ScreenLocation)
                }
                return Unit
            }
            17 -> {
                val current = captureOne as NavDestination
                // The navigation controller is taken from the back stack entry state and is used
                // for both the hierarchy check and the root graph lookup.
                val navController = captureTwo as NavHostController
                val builder = p1 as NavOptionsBuilder
                // Both animations start at -1 before the animation block runs.
                val animBlock = DispatchFunction1(27)
                val anim = AnimBuilder()
                anim.enter = -1
                anim.exit = -1
                animBlock.invoke(anim)
                // The animation values are copied into the options only after the block has run,
                // so any changes it makes take effect.
                builder.anim {
                    enter = anim.enter
                    exit = anim.exit
                }
                // The pop-up-to rule applies only when the target is a NavGraph; a plain
                // destination keeps the builder's existing pop settings.
                if (current is NavGraph) {
                    var alreadyInGraph = false
                    for (destination in current.hierarchy) {
                        // The target counts as already entered when any node in its hierarchy is
                        // the parent of the controller's current destination. A missing current
                        // destination or parent never matches.
                        if (destination as NavDestination == navController.currentDestination?.parent) {
                            alreadyInGraph = true
                            break
                        }
                    }
                    // From outside the target graph, pop up to the last start destination of the root graph.
                    if (!alreadyInGraph) {
                        val graph = navController.graph
                        // The start destination's id comes from the last element of the sequence
                        // generated from the controller's root graph.
                        val startId = graph.findStartDestination().id
                        val popUpToBlock = DispatchFunction1(28)
                        builder.popUpTo(startId) { popUpToBlock.invoke(this) }
                        // popUpToInclusive is first set to false and then replaced by whatever the
                        // pop-up-to block leaves in its builder, together with saveState.
                    }
                }
                return Unit
            }
            18 -> {
                val store = captureOne as StateHolder<*>
                val callBackHandlerParam = captureTwo as NavStateHolder
                // The effect scope argument is ignored. The returned object is given the store and
                // the navigation state holder.
                p1 as DisposableEffectScope?
                return DisposableEffectLambda(8, store, callBackHandlerParam)
            }
            19 -> {
                val navController = captureOne as NavHostController
                val lifecycleOwner = captureTwo as LifecycleOwner
                p1 as DisposableEffectScope?
                // Move the controller's lifecycle observer over to the new owner.
                navController.setLifecycleOwner(lifecycleOwner)
                // The same result type is returned whether or not the owner changed.
                return object : DisposableEffectResult {
                    override fun dispose() {}
                }
            }
            20 -> {
                val homeFragment = captureOne as HomeFragment
                val bannerCell = captureTwo as ComposeView
                val link = p1 as String
                // The link is opened through the home fragment's navigator. A string resource read
                // from the banner view's context is passed along with it.
                homeFragment.navigator().openWebView(link, bannerCell.context.getString(2131952122), false, true, false, showLoader = false)
                return Unit
            }
            21 -> {
                val viewModel = captureOne as HomeViewModel
                val trackingCoroutine = captureTwo as CartResultHandler
                val state = p1 as ProductState
                val scope = viewModel.viewModelScope
                // launch returns without waiting, so event tracking runs on the IO scheduler in
                // parallel with the rest of this branch.
                scope.launch(Dispatchers.IO) { trackProductEvent(viewModel, state) }
                // The cart handler is notified right away with a success result, before the
                // tracking coroutine has finished.
                trackingCoroutine.handleCartDbResult(AddToCartSuccess(null))
                return Unit
            }
            22 -> {
                val collectionData = captureTwo as HomeViewModel
                val onProductListResult = captureOne as Function1<Any?, Any?>
                val collectionId = p1 as String?
                var products: Any? = null
                // A null collection id, or a lookup that finds nothing, means the callback is
                // never invoked.
                if (collectionId != null) {
                    products = collectionData.productLookup.find(collectionId)
                }
                if (products != null) {
                    onProductListResult.invoke(products)
                }
                return Unit
            }
            23 -> {
                val blockKey = captureOne as String
                val blogResult = captureTwo as ApiResult<*>
                val data = p1 as PageData
                val blogPostList = data.blogPostList
                // The blog result must be an ApiSuccess, or the cast throws. A missing list of
                // posts throws at the non-null assertion.
                val posts = ((blogResult as ApiSuccess<*>).value as BlogPostList?)?.data?.blogPosts
                // Adding the pair gives a new map in which blockKey is replaced if it was already
                // there. The result is a copy, and the PageData passed in is left unchanged.
                return data.copy(blogPostList = blogPostList + Pair(blockKey, posts!!))
            }
            24 -> {
                val addToBasket = captureOne as VariationSelectorTrayTheme?
                val fragment = captureTwo as VariationSelectorFragment
                val state = p1 as ProductVariationState
                // When the tray sets addToBasket, the selection is only confirmed. Otherwise the
                // product page's smartStickyCta decides: if it is unset, the product is added to
                // the basket, and if it is set, the selection is only confirmed.
                if (addToBasket?.addToBasket == null) {
                    val productPageTheme = (fragment.productActions().configProvider as InfoConfigProvider).themeConfig().productPageTheme
                    if (productPageTheme?.smartStickyCta == null) {
                        fragment.productActions().addToBasket(state, fragment.screenLocation.value as ScreenLocation)
                    } else {
                        fragment.productActions().confirmSelection(state)
                    }
                } else {
                    fragment.productActions().confirmSelection(state)
                }
                return Unit
            }
            25 -> {
                val fragment = captureOne as VariationSelectorFragment
                val screenLocation = fragment.screenLocation
                val viewState = captureTwo as MutableState<*>
                val state = p1 as ProductVariationState
                // A pending action on the view state adds the product to the basket and then
                // starts checkout. Without one, the product is added only when smartStickyCta is
                // set, and otherwise nothing happens.
                if ((viewState.value as ViewState).pendingAction != null) {
                    fragment.productActions().addToBasket(state, screenLocation.value as ScreenLocation)
                    fragment.productActions().checkout(false, true, ScreenArgsProvider(fragment, 1))
                } else {
                    val productPageTheme = (fragment.productActions().configProvider as InfoConfigProvider).themeConfig().productPageTheme
                    if (productPageTheme?.smartStickyCta != null) {
                        fragment.productActions().addToBasket(state, screenLocation.value as ScreenLocation)
                    }
                }
                return Unit
            }
            26 -> {
                val selectedProduct = captureTwo as ProductVariationState?
                val onProductSelected = captureOne as Function1<Any?, Any?>
                p1 as ProductState
                // The product argument is ignored. The callback receives the captured selected
                // variation, and only when there is one.
                if (selectedProduct != null) {
                    onProductSelected.invoke(selectedProduct)
                }
                return Unit
            }
            // The captured variation and the link argument are passed to the two-argument
            // callback. Unit is returned whatever the callback returns.
            27 -> {
                (captureOne as Function2<Any?, Any?, Any?>).invoke(captureTwo as ProductVariationState?, p1 as LinkConfig?)
                return Unit
            }
            28 -> {
                val textView = captureOne as VExpandingTextView
                val product = captureTwo as ProductState?
                val webView = p1 as WebView
                var url: String? = null
                // Only a source of the first mapped type resolves to one of the product's links.
                if (textView.source != null) {
                    val source = textView.source!!
                    val type = source.type
                    // The source type's ordinal indexes a mapping table, and a null type counts as
                    // -1.
                    val mapped = if (type != null) ModuleSourceTypeMapping.`$SwitchMap$com$dorravex$model$shared$ModuleSourceType`[type.ordinal] else -1
                    if (mapped == 1 && product != null) {
                        val links = product.links
                        if (links != null) {
                            // The URL is looked up in the product's links by the source value. A
                            // missing key leaves url null, and the web view is not touched.
                            url = links[textView.source!!.value]
                        }
                    }
                }
                if (url != null) {
                    // The wide viewport setting is changed only when a URL is actually loaded.
                    webView.settings.useWideViewPort = true
                    webView.loadUrl(url)
                }
                return Unit
            }
            else -> {
                val content = captureOne as String?
                val descriptionReference = captureTwo as VExpandingWebView
                val webView = p1 as WebView
                // Null content leaves the web view untouched.
                if (content != null) {
                    var mapped = -1
                    val contentType = descriptionReference.contentType
                    if (contentType != null) {
                        // The content type's ordinal indexes a mapping table, and a null type
                        // keeps -1.
                        mapped = WebViewContentTypeMapping.`$SwitchMap$com$dorravex$model$vlayout$VWebViewContentType`[contentType.ordinal]
                    }
                    // The content is either a URL to load or HTML markup.
                    if (mapped != 1) {
                        // A mapped value of 2 loads the content as UTF-8 HTML with no base URL.
                        // Values other than 1 and 2, including -1, load nothing.
                        if (mapped == 2) {
                            webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
                        }
                    } else {
                        webView.loadUrl(content)
                    }
                }
                return Unit
            }
        }
    }
}
