/*
 * Packs several unrelated one-argument callbacks into one class: six untyped slots hold captured
 * values and kind picks which branch of invoke casts them back and runs. Each secondary
 * constructor stores its arguments in a fixed slot order that is not always the parameter order,
 * and invoke must read the same slots for that kind, so changing either side breaks the casts at
 * runtime. Kinds 0 to 3 pass an item count and item content to a scope given as the argument, kind
 * 4 builds a web view from a Context, kinds 5 and 6 forward to composer functions, kind 7 handles
 * a drag offset, and any other kind launches a map content job.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import R.q
import S.r
import n0.k
import android.content.Context
import app.actions.ActionLambda
import app.callbacks.CallbackLambda
import app.common.FloatStateLambda
import app.common.IndexLambda
import app.config.InfoConfigProvider
import app.drag.handleDrag
import app.grid.GridSpanLambda
import app.handlers.HandlerLambda
import app.lambdas.ListIndexLambda
import app.lambdas.StateLambda
import app.links.AppNavigator
import app.options.OptionItemLambda
import app.reorder.ReorderState
import app.scroll.ScrollLambda
import app.shop.ShopViewState
import app.stores.StoreLocationsCallbacks
import app.stores.StoreLocationsState
import app.web.createWebView
import com.dorravex.model.shared.OptionsSelectorItem
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.ListTheme
import com.dorravex.model.theme.shop.ShopTheme
import com.dorravex.model.theme.storelocation.StoreLocationsTheme
import com.dorravex.model.vlayout.VOptionsSelector
import com.dorravex.model.vlayout.VWebView
import com.google.android.gms.maps.MapView
import com.google.maps.android.compose.MapClickListeners
import io.intercom.android.sdk.m5.conversation.ui.components.composer.CameraInputButtonKt
import io.intercom.android.sdk.m5.conversation.ui.components.composer.CameraInputType
import io.intercom.android.sdk.m5.conversation.ui.components.composer.MessageComposerKt
import io.intercom.android.sdk.m5.conversation.ui.components.composer.SpeechRecognizerState
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

/**
 * Shared single-argument callback; [kind] selects which captured values are used and how.
 */
class CategoryLazyBuilder(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Kind 3: onSelected goes to slot four and selector to slot five, the reverse of the parameter
     * order, and invoke reads them back the same way.
     */
    constructor(
        item: OptionsSelectorItem,
        style: w1.f_2,
        selectedValue: String,
        selector: VOptionsSelector,
        onSelected: Function1<*, *>,
        onDismiss: Function0<*>,
    ) : this(item, style, selectedValue, onSelected, selector, onDismiss, 3)

    /**
     * Kind 1: onItemClicked is stored before separatorTheme, so invoke reads the separator theme
     * from slot five.
     */
    constructor(
        categories: List<*>,
        labelTheme: LabelTheme,
        listTheme: ListTheme,
        separatorTheme: ListSeparatorTheme,
        onItemClicked: Function1<*, *>,
        onShowAllClicked: Function1<*, *>,
    ) : this(categories, labelTheme, listTheme, onItemClicked, separatorTheme, onShowAllClicked, 1)

    /**
     * Kind 2: locations and onLocationClicked go to slots one and four, with the theme and router
     * between them.
     */
    constructor(
        locations: List<*>,
        onLocationClicked: Function1<*, *>,
        theme: StoreLocationsTheme,
        router: AppNavigator,
        state: StoreLocationsState,
        callbacks: StoreLocationsCallbacks,
    ) : this(locations, theme, router, onLocationClicked, state, callbacks, 2)

    /**
     * Kind 6: the slots are shuffled so that invoke can pass onTextChanged first and thirdState
     * last to MessageComposerKt.n.
     */
    constructor(
        onTextChanged: Function1<*, *>,
        keyboardController: Z0.V0_2,
        onSend: Function1<*, *>,
        firstState: MutableState<Any?>,
        secondState: MutableState<Any?>,
        thirdState: MutableState<Any?>,
    ) : this(keyboardController, onSend, thirdState, onTextChanged, firstState, secondState, 6)

    /**
     * Kind 4: url lands in slot three and onUrlClicked in slot four, while the page-event callback
     * sits in slot two.
     */
    constructor(
        configProvider: InfoConfigProvider,
        onUrlClicked: Function1<*, *>,
        onPageEvent: Function1<*, *>,
        loadingState: MutableState<Any?>,
        url: String,
        webView: VWebView,
    ) : this(configProvider, onPageEvent, url, onUrlClicked, loadingState, webView, 4)

    /**
     * The type of o depends on kind: a scope for 0 to 3, a Context for 4, a Boolean for 5, a
     * speech state for 6, a packed offset for 7 and a map view otherwise. A kind outside 0 to 7
     * falls into the map branch instead of failing.
     */
    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                val viewState = first as ShopViewState
                val shopTheme = second as ShopTheme
                val listTheme = third as ListTheme
                val onItemClicked = fourth as Function1<*, *>
                val firstState = fifth as MutableState<Any?>
                val secondState = sixth as MutableState<Any?>
                val scope = o as R.t_2
                // A null category yields an empty list, so the scope receives zero items.
                val children = viewState.category?.children ?: emptyList()
                val size = children.size
                // Content type and item content capture the same children list, so index i in each
                // refers to the same child.
                val contentType = ListIndexLambda(children, 5)
                val itemContent = ItemContentLambda(children, shopTheme, listTheme, onItemClicked, firstState, secondState)
                val content = v0.c_2(itemContent, true, -1091073711)
                (scope as R.h_2).q(size, null, contentType, content)
                Unit
            }
            1 -> {
                val categories = first as List<*>
                val labelTheme = second as LabelTheme
                val listTheme = third as ListTheme
                val separatorTheme = fifth as ListSeparatorTheme
                val onItemClicked = fourth as Function1<*, *>
                val onShowAllClicked = sixth as Function1<*, *>
                val scope = o as S.i_2
                // This grid call also passes a span lambda built from IndexLambda(10) and the
                // categories, where kinds 0 and 2 pass null in that position.
                val indexLambda = IndexLambda(10)
                val size = categories.size
                val span = GridSpanLambda(19, indexLambda, categories)
                val contentType = ListIndexLambda(categories, 7)
                val itemContent = ItemContentLambda(categories, labelTheme, listTheme, separatorTheme, onItemClicked, onShowAllClicked)
                scope.r(size, span, contentType, v0.c_2(itemContent, true, 1229287273))
                Unit
            }
            2 -> {
                val locations = first as List<*>
                val onLocationClicked = fourth as Function1<*, *>
                val theme = second as StoreLocationsTheme
                val router = third as AppNavigator
                val state = fifth as StoreLocationsState
                val callbacks = sixth as StoreLocationsCallbacks
                val scope = o as R.t_2
                val size = locations.size
                val contentType = ListIndexLambda(locations, 12)
                val itemContent = ItemContentLambda(locations, onLocationClicked, theme, router, state, callbacks)
                val content = v0.c_2(itemContent, true, -1091073711)
                (scope as R.h_2).q(size, null, contentType, content)
                Unit
            }
            3 -> {
                val item = first as OptionsSelectorItem
                val style = second as w1.f_2
                val selectedValue = third as String
                val selector = fifth as VOptionsSelector
                val onSelected = fourth as Function1<*, *>
                val onDismiss = sixth as Function0<*>
                val scope = o as R.t_2
                // One row is emitted per option value; an empty optionValues list emits none.
                val size = item.optionValues.size
                val itemContent = OptionItemLambda(item, style, selectedValue, selector, onSelected, onDismiss, 1)
                R.a(scope, size, v0.c_2(itemContent, true, -947945753))
                Unit
            }
            4 -> {
                val configProvider = first as InfoConfigProvider
                val onUrlClicked = fourth as Function1<*, *>
                val onPageEvent = second as Function1<*, *>
                val loadingState = fifth as MutableState<Any?>
                val url = third as String
                val webView = sixth as VWebView
                val context = o as Context
                // The URL-click and page-event callbacks are forwarded as given, while the loading
                // state is wrapped in StateLambda and the url and web view in ActionLambda; this
                // branch returns the createWebView result.
                createWebView(
                    context,
                    configProvider,
                    null,
                    StateLambda(16, loadingState),
                    false,
                    false,
                    true,
                    ActionLambda(3, url, webView),
                    null,
                    null,
                    null,
                    null,
                    null,
                    HandlerLambda(11),
                    HandlerLambda(12),
                    onUrlClicked,
                    onPageEvent,
                    CallbackLambda(9),
                    CallbackLambda(8),
                    139008,
                )
            }
            // Kinds 5 and 6 return whatever the delegated function returns, unlike the list, drag
            // and map kinds, which return Unit.
            5 -> CameraInputButtonKt.b(
                first as CameraInputType,
                second as Context,
                third as String,
                fourth as f.i_2,
                fifth as MutableState<Any?>,
                sixth as MutableState<Any?>,
                o as Boolean,
            )
            6 -> MessageComposerKt.n(
                fourth as Function1<*, *>,
                first as Z0.V0_2,
                second as Function1<*, *>,
                fifth as MutableState<Any?>,
                sixth as MutableState<Any?>,
                third as MutableState<Any?>,
                o as SpeechRecognizerState.SpeechState,
            )
            7 -> {
                val reorderState = first as ReorderState
                val entries = second as List<*>
                val stateList = third as x0.u_2
                val offsetState = fourth as n0.Y_2
                val scope = fifth as Jp.C_2
                val listState = sixth as R.B_2
                // The lower 32 bits of the packed offset hold the y coordinate.
                handleDrag(
                    reorderState,
                    entries,
                    stateList,
                    Float.fromBits(((o as Offset).packedValue and 0xffffffffL).toInt()),
                    (offsetState as n0.f0_2).k(),
                    FloatStateLambda(offsetState, 4),
                    ScrollLambda(scope, listState, 0),
                )
                Unit
            }
            else -> {
                val scope = first as Jp.C_2
                val mapState = second as x9.T_2
                val compositionContext = third as n0.n_2
                val mapDelegate = fourth as MapClickListeners
                val jobState = fifth as MutableState<Any?>
                val contentState: State<Any?> = sixth as MutableState<Any?>
                val mapView = o as MapView
                // Starts the map content job only once.
                if ((jobState.value as Job?) == null) {
                    // The content is read from contentState only at launch, and the job stored in
                    // jobState makes later calls skip this block.
                    val content = contentState.value as Function2<*, *, *>
                    jobState.value = Jp.F_2.B(
                        scope,
                        null,
                        CoroutineStart.UNDISPATCHED,
                        x9.l(mapView, mapDelegate, compositionContext, mapState, content, null),
                        1,
                    )
                }
                Unit
            }
        }
    }
}
