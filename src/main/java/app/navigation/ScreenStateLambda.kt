/*
 * Bundles several screen callbacks into one function object: id picks a case, the five stored
 * values are cast to the types that case needs, and arg is the single input. Cases 0 and 4 act
 * through the navigation controller or callbacks and return Unit. Cases 1, 8 and the last case
 * return a new PageData with recommended product states. Cases 2, 5 and 6 add items to a
 * LazyRowScope. Case 3 builds a FrameLayout of annotation markers, and case 7 returns the result
 * of MessageComposerKt.l. A mismatch between id and the stored values fails with
 * ClassCastException at the first cast.
 */
package app.navigation

import app.address.ThemedContentLambda as AddressHeaderContent
import app.address.ItemRenderer as AddressItemsContent
import app.address.LabelThemeLambda as AddressLabelContent
import app.address.AddressUiState
import app.address.AddressViewModel
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import app.ui.binding.FrameBinding as LayoutAnnotationBinding
import com.dorravex.model.api.product.Product
import com.dorravex.model.config.AddressListTheme
import com.dorravex.model.config.AndroidAttributesConfig
import com.dorravex.model.config.StorePasswordTheme
import com.dorravex.model.shared.PageData
import com.dorravex.model.shared.product.ProductRecommendationKey
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.vlayout.VSingleVariationSelector
import app.compose.bridge.StartComposeCalls.composableLambda as ComposableBlock
import app.bundle.ComposeLambda as SingleCaptureContent
import app.account.ui.ScreenContentLambda as FiveCaptureContent
import composeitems.PairCaptureContent
import composeitems.QuadCaptureContent
import androidx.compose.ui.focus.FocusState as FocusManagerHolder
import androidx.compose.ui.unit.IntSize as PackedSize
import app.home.HomeViewModel
import app.coroutines.ResultItem
import intercomlambdas.MessageComposerLambdas as MessageComposerKt
import intercomlambdas.SpeechRecognizerState
import java.util.Locale
import kotlin.jvm.internal.Ref
import app.compose.bridge.StartComposeCalls as LazyRowScope
import androidx.compose.foundation.lazy.LazyListScope
import listeners.AnnotationClickListener
import app.lock.LockViewState
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import app.productpage.ProductDetailViewModel
import app.page.ProductPageViewModel
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State as StateHolder
import app.password.StorePasswordHandler as StorePreferences
import dimens.DimensionUtils as DensityHelper
import app.ui.base.LegacyViews as ViewFinder
import app.ui.shimmer.ShimmerLayout
import app.product.mapping.ProductStateMapper
import com.dorravex.model.api.cart.CartBundleProductItem
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.cart.CartItemEntity

/**
 * The fields are positional: the same slot holds a Context in case 3 and a String key part in case
 * 1.
 */
class ScreenStateLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val id: Int,
) : Function1<Any?, Any?> {

    /**
     * The casts run on each call, so a wrong stored value shows up only when invoke runs, not at
     * construction.
     */
    override fun invoke(arg: Any?): Any? = when (id) {
        0 -> {
            val pushedFlag = first as Ref.BooleanRef
            val entries = second as ArrayList<Any?>
            val nextIndex = third as Ref.IntRef
            val navController = fourth as NavControllerBackStack
            val args = fifth as Bundle?
            val entry = arg as NavBackStackEntry
            // Set before the lookup, so the flag records the visit even when the entry is not in
            // entries.
            pushedFlag.element = true
            // indexOf compares with equals and returns -1 for an absent entry, which leads to an
            // empty restore list.
            val index = entries.indexOf(entry)
            val restoredEntries = if (index != -1) {
                val start = nextIndex.element
                val end = index + 1
                // Takes entries from nextIndex through the found index and moves nextIndex past
                // it. With entries [A, B, C, D] and nextIndex 0, entry C yields [A, B, C] and
                // nextIndex 3; then D yields [D] and nextIndex 4. An entry that comes before
                // nextIndex makes start exceed end, and subList throws IllegalArgumentException.
                // The result is a view of entries, not a copy.
                entries.subList(start, end).also { nextIndex.element = end }
            } else {
                emptyList()
            }
            // The destination comes from the entry itself, while the arguments come from the
            // stored Bundle, which may be null.
            navController.addToBackStack(entry.destination, args, entry, restoredEntries)
            Unit
        }

        1 -> {
            val firstKeyPart = first as String
            val secondKeyPart = second as String
            val products = third as List<Product>
            val viewModel = fourth as HomeViewModel
            val selectedById = fifth as HashMap<Any?, Any?>
            val data = arg as PageData
            val recommendedListState = data.recommendedListState

            val key = ProductRecommendationKey(firstKeyPart, secondKeyPart)
            // A product counts as selected when selectedById holds a non-null value for its id; a
            // key mapped to null counts as not selected.
            val states = products.map { product ->
                ProductStateFactory.create(
                    viewModel.productStateMapper,
                    product,
                    selectedById[product.id] != null,
                    null,
                    null,
                    null,
                    508,
                )
            }
            // Map plus returns a new map in which this key's list replaces any earlier list for
            // the same key pair. The original data is not changed, and the copy is the result.
            data.copy(
                recommendedListState = recommendedListState + (key to states),
            )
        }

        2 -> {
            val themeState = first as MutableState<*>
            val uiState = second as StateHolder<*>
            val onAddressAction = third as Function2<*, *, *>
            val viewModel = fourth as AddressViewModel
            val itemState = fifth as MutableState<*>
            val scope = arg as LazyListScope
            // A null theme or a null title adds no title item.
            val theme = themeState.value as AddressListTheme?
            if (theme != null) {
                val title = theme.title
                if (title != null) {
                    LazyRowScope.item(scope, ComposableBlock(AddressLabelContent(title, 0), true, -908997654), 3)
                }
            }

            val subtitleTheme = themeState.value as AddressListTheme?
            if (subtitleTheme != null) {
                val subtitle = subtitleTheme.subtitle
                if (subtitle != null) {
                    LazyRowScope.item(scope, ComposableBlock(AddressLabelContent(subtitle, 1), true, -1900348831), 3)
                }
            }
            // The header is always added, and it receives the theme state itself rather than its
            // current value.
            LazyRowScope.item(scope, ComposableBlock(AddressHeaderContent(1, themeState), true, 352548582), 3)
            // uiState.value must be an AddressUiState; a null customer or a null address list adds
            // no address rows.
            val customer = (uiState.value as AddressUiState).customer
            if (customer != null) {
                val addresses = customer.addresses
                if (addresses != null) {
                    // One row per address: the count is addresses.size, and the content block gets
                    // the whole list together with the callbacks and states.
                    LazyRowScope.items(
                        scope,
                        addresses.size,
                        ComposableBlock(
                            AddressItemsContent(addresses, onAddressAction, viewModel, themeState, uiState, itemState),
                            true,
                            -871260062,
                        ),
                    )
                }
            }

            // Added last, after any address rows, whatever the theme or customer.
            LazyRowScope.item(scope, ComposableBlock(PairCaptureContent(16, onAddressAction, themeState), true, -735193507), 3)
            Unit
        }

        3 -> {
            val context = first as Context
            // A null list gives an empty FrameLayout.
            val items = second as List<ResultItem>?
            val onPrimaryClick = third as Function1<*, *>
            val onSecondaryClick = fourth as Function1<*, *>
            val sizeState = fifth as MutableState<*>
            // Only checks the argument's type.
            arg as Context
            // The size is packed into one Long, with the width in the high 32 bits and the height
            // in the low 32 bits. For width 1080 and height 1920, masking gives 1920 and shifting
            // gives 1080.
            val actualHeight = ((sizeState.value as PackedSize).packedValue and 4294967295L).toInt()
            val actualWidth = ((sizeState.value as PackedSize).packedValue shr 32).toInt()

            val root = FrameLayout(context)
            if (items != null) {
                for (annotation in items) {
                    val shapePercWidth = annotation.xPercent
                    val shapePercHeight = annotation.yPercent
                    // An annotation that lacks either coordinate is skipped and gets no view.
                    if (shapePercWidth != null && shapePercHeight != null) {

                        // Each annotation gets its own container, so markers never share a binding
                        // or animators.
                        val annotationContainer = ShimmerLayout(context, null, 0, 0)
                        // Annotation layout and the ids of its two image views.
                        val inflatedView =
                            LayoutInflater.from(annotationContainer.context)
                                .inflate(2131558931, annotationContainer, false)
                        annotationContainer.addView(inflatedView)

                        // missingId tracks which lookup failed, so the exception names the right
                        // view. It holds the first id until that view is found, then the second.
                        var missingId = 2131362895
                        if ((ViewFinder.findChild(2131362895, inflatedView) as ImageView?) != null) {
                            missingId = 2131362896
                            val imageView = ViewFinder.findChild(2131362896, inflatedView) as ImageView?
                            if (imageView != null) {
                                val layout = inflatedView as FrameLayout
                                annotationContainer.binding = LayoutAnnotationBinding(layout, imageView, 1)

                                val scaleXAnimator = annotationContainer.createPulseAnimator(View.SCALE_X)
                                val scaleYAnimator = annotationContainer.createPulseAnimator(View.SCALE_Y)
                                // Both pulse animators start here, before the container is
                                // attached to root.
                                scaleXAnimator.start()
                                scaleYAnimator.start()

                                val absoluteX: Double
                                val absoluteY: Double
                                val density: Double
                                if (annotation.isPercentage) {

                                    // Percentages are scaled by the measured size. With x 50 and
                                    // width 400, absoluteX is 200; with y 25 the value is 0.25,
                                    // which is later multiplied by density 800 to give 200.
                                    absoluteX = shapePercWidth.toDouble() / 100.0 * actualWidth.toDouble()
                                    absoluteY = shapePercHeight.toDouble() / 100.0
                                    density = actualHeight.toDouble()

                                } else {
                                    // Here the coordinates end up as given: x is divided by the
                                    // width and multiplied by it again, and y is divided by the
                                    // height here and multiplied back below, so 120 stays 120 up
                                    // to rounding.
                                    absoluteX = shapePercWidth.toDouble() / actualWidth.toDouble() * actualWidth.toDouble()
                                    density = actualHeight.toDouble()
                                    absoluteY = shapePercHeight.toDouble() / density
                                }
                                // Both branches meet here, where absoluteY times density gives the
                                // vertical pixel position.
                                val absoluteY1 = absoluteY * density
                                val annotationContainer2 =
                                    FrameLayout.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                    )

                                // The marker is shifted up by the 14 dp value from
                                // DensityHelper.dpToPx. If that value is 42 and y is 200, the top
                                // margin is 158.
                                annotationContainer2.topMargin = absoluteY1.toInt() - DensityHelper.dpToPx(14)

                                // The direction comes from the default locale, not from the root
                                // view.
                                if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                                    // RTL measures from the right edge: width 400, x 200 and an
                                    // offset of 42 give a right margin of 158.
                                    annotationContainer2.rightMargin = actualWidth - absoluteX.toInt() - DensityHelper.dpToPx(14)
                                } else {
                                    // Otherwise marginStart holds x minus the same offset.
                                    annotationContainer2.marginStart = absoluteX.toInt() - DensityHelper.dpToPx(14)
                                }
                                // The container is clickable even when neither target is set; in
                                // that case no listener is attached.
                                annotationContainer.isClickable = true

                                // The primary target wins, and the secondary callback is used only
                                // when the primary target is null.
                                if (annotation.primaryTarget != null) {
                                    annotationContainer.setOnClickListener(AnnotationClickListener(onPrimaryClick, annotation, 0))
                                } else if (annotation.secondaryTarget != null) {
                                    annotationContainer.setOnClickListener(AnnotationClickListener(onSecondaryClick, annotation, 1))
                                }
                                root.addView(annotationContainer, annotationContainer2)
                                // continue skips the throw below, which runs only when one of the
                                // two image views is missing.
                                continue
                            }
                        }
                        // The message names whichever id missingId holds at this point.
                        throw NullPointerException(
                            "Missing required view with ID: " + inflatedView.resources.getResourceName(missingId),
                        )
                    }
                }
            }
            // The root is returned even when no marker was added.
            root
        }

        4 -> {
            val config = first as AndroidAttributesConfig
            val productState = second as ProductState?
            val selector = third as VSingleVariationSelector
            val onVariationSelected = fourth as Function1<ProductVariationState, *>
            val onUnavailable = fifth as Function1<ProductState, *>
            val state = arg as ProductVariationState

            // The rules are checked in order. First, the variation is selected if it is in stock
            // or the config allows out-of-stock selection. Next, a preview product whose selector
            // options allow preview selection also selects it. Otherwise onUnavailable gets
            // productState, and a null productState reports nothing.
            when {
                state.isInStock || config.allowSelectingOutOfStock -> onVariationSelected(state)
                // canSelectInPreview must be exactly true; null options or a null flag fall
                // through to the next rule.
                productState != null && productState.isPreview && selector.options?.canSelectInPreview == true -> onVariationSelected(state)
                else -> productState?.let { onUnavailable(it) }
            }
            Unit
        }

        5 -> {
            val theme = first as StorePasswordTheme
            val passwordState = second as MutableState<*>
            val listener = third as Function1<*, *>
            val preferences = fourth as StorePreferences
            val callback = fifth as Function0<*>
            val scope = arg as LazyListScope

            // Three items are added in this order: a block for the theme, a pair with the password
            // state, then a block holding the listener, preferences, callback, theme and password
            // state.
            LazyRowScope.item(scope, ComposableBlock(SingleCaptureContent(theme, 25), true, 1198670896), 3)
            LazyRowScope.item(scope, ComposableBlock(PairCaptureContent(24, passwordState, theme), true, -2015214937), 3)
            LazyRowScope.item(
                scope,
                ComposableBlock(FiveCaptureContent(listener, preferences, callback, theme, passwordState, 6), true, 1721768296),
                3,
            )
            Unit
        }

        6 -> {
            val screenModifier = first as Modifier
            val theme = second as StorePasswordTheme
            val lockState = third as LockViewState
            val firstAction = fourth as Function0<*>
            val secondAction = fifth as Function0<*>
            val scope = arg as LazyListScope

            // Like case 5, three items are added in order, each capturing the values it needs; the
            // lock state reaches both the second and third items.
            LazyRowScope.item(scope, ComposableBlock(PairCaptureContent(22, screenModifier, theme), true, -1120262295), 3)
            LazyRowScope.item(scope, ComposableBlock(PairCaptureContent(23, theme, lockState), true, -1644498030), 3)
            LazyRowScope.item(
                scope,
                ComposableBlock(QuadCaptureContent(lockState, theme, firstAction, secondAction, 10), true, -350079183),
                3,
            )
            Unit
        }

        // Returns the call's result unchanged; arg must be a FocusManagerHolder.
        7 -> MessageComposerKt.l(
            first as Function0<*>,
            second as SpeechRecognizerState,
            third as Function2<*, *, *>,
            fourth as MutableState<*>,
            fifth as MutableState<*>,
            arg as FocusManagerHolder,
        )

        // Same as case 1, except that the product state mapper comes from ProductPageViewModel.
        8 -> {
            val firstKeyPart = first as String
            val secondKeyPart = second as String
            val products = third as List<Product>
            val viewModel = fourth as ProductPageViewModel
            val selectedById = fifth as HashMap<Any?, Any?>
            val data = arg as PageData
            val recommendedListState = data.recommendedListState

            val key = ProductRecommendationKey(firstKeyPart, secondKeyPart)
            val states = products.map { product ->
                ProductStateFactory.create(
                    viewModel.productStateMapper,
                    product,
                    selectedById[product.id] != null,
                    null,
                    null,
                    null,
                    508,
                )
            }
            data.copy(
                recommendedListState = recommendedListState + (key to states),
            )
        }

        else -> {
            // Any id outside 0 to 8 lands here. It uses ProductDetailViewModel's mapper with the
            // same key and selection rule as case 1.
            val firstKeyPart = first as String
            val secondKeyPart = second as String
            val products = third as List<Product>
            val viewModel = fourth as ProductDetailViewModel
            val selectedById = fifth as HashMap<Any?, Any?>
            val data = arg as PageData
            val recommendedListState = data.recommendedListState

            val key = ProductRecommendationKey(firstKeyPart, secondKeyPart)
            val states = products.map { product ->
                ProductStateFactory.create(
                    viewModel.productStateMapper,
                    product,
                    selectedById[product.id] != null,
                    null,
                    null,
                    null,
                    508,
                )
            }
            data.copy(
                recommendedListState = recommendedListState + (key to states),
            )
        }
    }
}

/*
 * Builds product states through the page's product state mapper for recommendation lists: a set
 * bit in [defaults] leaves the matching optional argument at the mapper's default (4 the cart
 * line, 8 the screen origin, 32 the related products).
 */
object ProductStateFactory {
    fun create(
        mapper: ProductStateMapper,
        product: Product,
        isSelected: Boolean,
        priceLineItem: CartItemEntity?,
        screenOrigin: ScreenOrigin?,
        relatedProduct: List<CartBundleProductItem>?,
        defaults: Int,
    ): ProductState = mapper.createProductState(
        product,
        isSelected,
        if (defaults and 4 != 0) null else priceLineItem,
        if (defaults and 8 != 0 || screenOrigin == null) ScreenOrigin.PLP else screenOrigin,
        false,
        if (defaults and 32 != 0) null else relatedProduct,
    )
}
