/*
 * Routes one three-argument callback to thirteen behaviours chosen by caseIndex. Cases 0, 1, 7, 9,
 * 11 and the default build a layout value from the captured theme or state inside a keyed composer
 * group and return it. Cases 2 to 6 draw top bar content, either a themed label or a clickable
 * icon, and return Unit. Cases 8 and 10 start a wishlist flow collection. The captured object and
 * p1 to p3 are cast to the types each case expects, so the caller must pair caseIndex with
 * matching arguments, or a ClassCastException follows.
 */
@file:OptIn(InternalComposeApi::class)

package labels

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.foundation.layout.fillMaxWidth
import app.product.detail.LazyValueFactory
import uinode.LayoutWeightElement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.lifecycle.viewModelScope
import app.blog4.BlogCategoriesFragment
import app.compose.bridge.ListingComposeCalls
import app.compose.bridge.UiKitComposeCalls
import layoutchecks.Requirements
import clicks.ClickableModifier
import com.dorravex.model.theme.ThemeStyle
import com.dorravex.model.theme.booking.AppointmentTheme
import com.dorravex.model.theme.booking.BookingTheme
import com.dorravex.model.theme.brands.FeaturedBrandsTheme
import com.dorravex.model.theme.orders.OrdersTheme
import com.dorravex.model.theme.plp.IconDetails
import com.dorravex.model.theme.story.StoryTheme
import kotlinx.coroutines.Dispatchers as DispatcherHolder
import app.cardsupport.CompositionUtils
import flows.CatchingFlow
import flows.CombinedFlow
import flows.FlowUtils
import flows.InputFlow
import flowhandlers.FlowErrorHandler as ErrorLogLambda
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.Modifier as CellScope
import androidx.compose.ui.Modifier
import page.CartViewModel
import page.getWishlistItemsFlow
import app.page.ProductPageViewModel
import product.ButtonStyle
import app.productpage.ProductDetailViewModel as ProductInfo
import groups.GroupUtils
import runtime.ComposerDefaults
import androidx.compose.runtime.Composer as ComposerHandleImpl
import androidx.compose.runtime.State as StateHolder
import kotlinx.coroutines.Dispatchers as IoDispatcher
import shapes.ButtonShape
import androidx.compose.foundation.layout.RowScope as TopBarScope
import androidx.compose.ui.unit.Dp as Length
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import app.wishlist.WishlistRepository

/**
 * Shared three-argument callback: [caseIndex] selects which modifier, top bar content
 * or flow subscription is produced for the [captured] value.
 */
class ThemedSlotRenderer(val captured: Any?, val caseIndex: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Each branch casts captured and the parameters itself, then either returns a computed value
     * or Unit. Value-returning branches open a group with a fixed key and close it with endGroup
     * before returning, so the composer's group nesting stays balanced.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val ctx = captured as TopBarScope
                val scope = p1 as CellScope
                val composer = p2 as ComposerHandleImpl
                composer.startReplaceGroup(-1808609756)
                // Weight 1 with the true flag is applied to the incoming scope through the
                // captured top bar scope.
                val result = with(ctx) { scope.weight(1f, true) }
                composer.endReplaceGroup()
                return result
            }
            1 -> {
                val theme = captured as StoryTheme?
                val state = p1 as CellScope
                val composer = p2 as ComposerHandleImpl
                composer.startReplaceGroup(2037545670)
                // A null theme or multiplier falls back to 1, so the reciprocal passed on is also
                // 1. For a multiplier of 2, the value 1 / 2 = 0.5 is used.
                val weight = theme?.cellHeightMultiplier ?: 1f
                val result = state.aspectRatio(1 / weight, false)
                composer.endReplaceGroup()
                return result
            }
            2 -> {
                val theme = captured as ThemeStyle
                val scope = p1 as TopBarScope
                val composer = p2 as ComposerHandleImpl
                val changed = p3 as Int
                // Skip the body when nothing changed since the last composition
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val x = theme.theme as StoryTheme?
                    val title = x?.navigationBar?.title?.text
                    LabelRenderer.LabelWithDefaults(
                        Modifier.fillMaxWidth(1f),
                        null,
                        0,
                        0,
                        null,
                        title,
                        (theme.theme as StoryTheme?)?.navigationBar?.title,
                        null,
                        null,
                        null,
                        null,
                        0,
                        null,
                        false,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        65438
                    )
                } else {
                    // On skip, the previously emitted content of this group is kept untouched.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val fragment = captured as BlogCategoriesFragment?
                val context = p1 as TopBarScope
                val composer = p2 as ComposerHandleImpl
                val changed = p3 as Int
                // The same skip test as the other label branches guards drawing the icon.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val sized = Modifier.size(28f.dp)
                    // Reuse the remembered click handler unless the fragment changed
                    val fragmentChanged = composer.changed(fragment)
                    // rememberedValue is read after changed, and changed is always evaluated
                    // because it is computed before the OR, so the composer's slot reads happen in
                    // the same order on every pass.
                    var onClick = composer.rememberedValue()
                    // ComposerDefaults.EMPTY marks a slot that holds nothing yet, so the first
                    // composition always builds and stores a handler.
                    if (fragmentChanged || onClick === ComposerDefaults.EMPTY) {
                        onClick = LazyValueFactory(fragment, 3)
                        composer.updateRememberedValue(onClick)
                    }
                    // The vector painter is drawn in a 28-sized modifier that fires the remembered
                    // handler on click.
                    ListingComposeCalls.Image(
                        UiKitComposeCalls.painterResource(2131231757, composer, 6),
                        null,
                        ClickableModifier.onClick(sized, onClick as Function0<*>),
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        48,
                        120
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val theme = captured as AppointmentTheme?
                val state = p1 as TopBarScope
                val composer = p2 as ComposerHandleImpl
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The text is fixed, and only the title style comes from the appointment
                    // theme, which may be null.
                    LabelRenderer.LabelWithDefaults(
                        Modifier.fillMaxWidth(1f),
                        null,
                        0,
                        0,
                        null,
                        "APPOINTMENTS",
                        theme?.navigationBarTheme?.title,
                        null,
                        null,
                        null,
                        null,
                        0,
                        null,
                        false,
                        null,
                        null,
                        composer,
                        196614,
                        0,
                        65438
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val theme = captured as BookingTheme?
                val context = p1 as TopBarScope
                val composer = p2 as ComposerHandleImpl
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The theme's title text wins when present. Otherwise the fixed fallback text
                    // is shown, with a possibly null style.
                    LabelRenderer.LabelWithDefaults(
                        Modifier.fillMaxWidth(1f),
                        null,
                        0,
                        0,
                        null,
                        theme?.navigationBarTheme?.title?.text ?: "BOOK AN APPOINTMENT",
                        theme?.navigationBarTheme?.title,
                        null,
                        null,
                        null,
                        null,
                        0,
                        null,
                        false,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        65438
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val theme = captured as OrdersTheme?
                val state = p1 as TopBarScope
                val composer = p2 as ComposerHandleImpl
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val modifier = Modifier.fillMaxWidth(1f)
                    val x = theme?.navigationBar?.title?.text
                    // Fall back to the string resource when the theme has no title text
                    val text = if (x == null) {
                        GroupUtils.stringInGroup(composer, -877739732, 2131953483, composer, false)
                    } else {
                        // The empty group keeps a group at this position in both branches, so
                        // composition slots stay aligned when the title switches between set and
                        // null.
                        composer.startReplaceGroup(-877741034)
                        composer.endReplaceGroup()
                        x
                    }
                    // Unlike the other labels, this one passes 2 and 1 in the third and fourth
                    // positions along with its own flag values.
                    LabelRenderer.LabelWithDefaults(
                        modifier,
                        null,
                        2,
                        1,
                        null,
                        text,
                        theme?.navigationBar?.title,
                        null,
                        null,
                        null,
                        null,
                        0,
                        null,
                        false,
                        null,
                        null,
                        composer,
                        3462,
                        0,
                        65426
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                val theme = captured as FeaturedBrandsTheme?
                val state = p1 as CellScope
                val composer = p2 as ComposerHandleImpl
                composer.startReplaceGroup(720142123)
                // Both theme and its height must be non-null. The !! operators throw
                // NullPointerException otherwise. The height is converted to Float before use.
                val result = state.height(
                    theme!!.height!!.toFloat().dp
                )
                composer.endReplaceGroup()
                return result
            }
            8 -> {
                val viewModel = captured as ProductPageViewModel
                val source = p1 as String
                val targetUrl = p2 as InputFlow
                val position = p3 as String
                // The wishlist repository is cast explicitly, so any other implementation there
                // fails with ClassCastException.
                val itemsFlow = (viewModel.wishlistRepository as WishlistRepository).getWishlistItemsFlow()
                // The target flow from p2 and the wishlist items flow are combined, with a
                // CartViewModel built from the view model, source and position as the combining
                // step.
                val combined = CombinedFlow(targetUrl, itemsFlow, CartViewModel(viewModel, source, position, null, 0))
                val defaultScheduler = DispatcherHolder.Default
                // flowOn moves the upstream combine onto the IO dispatcher, and
                // distinctUntilChanged then drops consecutive equal emissions.
                val shared = FlowUtils.distinctUntilChanged(
                    FlowUtils.flowOn(combined, IoDispatcher.IO)
                )
                // Errors are routed through the ErrorLogLambda wrapper before collection starts in
                // the view model's scope. Each invocation launches a further, separate collection.
                FlowUtils.launchIn(CatchingFlow(shared, ErrorLogLambda(3, null, 1)), viewModel.viewModelScope)
                return Unit
            }
            9 -> {
                val horizontalOffsetHolder = captured as StateHolder<*>
                val parent = p1 as CellScope
                val composer = p2 as ComposerHandleImpl
                composer.startReplaceGroup(-1438320710)
                // The held Length is read on every call, so the third float argument always
                // reflects the current state value, while the other three are zero.
                val result = parent.padding(
                    end = (horizontalOffsetHolder.value as Length).value.dp
                )
                composer.endReplaceGroup()
                return result
            }
            10 -> {
                val productInfo = captured as ProductInfo
                val source = p1 as String
                val targetUrl = p2 as InputFlow
                val position = p3 as String?
                val itemsFlow = (productInfo.wishlistRepository as WishlistRepository).getWishlistItemsFlow()
                // This mirrors case 8 but is built from the captured ProductInfo, and the trailing
                // CartViewModel and ErrorLogLambda arguments differ.
                val combined = CombinedFlow(targetUrl, itemsFlow, CartViewModel(productInfo, source, position, null, 1))
                val defaultScheduler = DispatcherHolder.Default
                val shared = FlowUtils.distinctUntilChanged(
                    FlowUtils.flowOn(combined, IoDispatcher.IO)
                )
                // Collection runs in the scope obtained from the product info, so a repeated call
                // starts another collector.
                FlowUtils.launchIn(CatchingFlow(shared, ErrorLogLambda(3, null, 2)), productInfo.viewModelScope)
                return Unit
            }
            11 -> {
                val theme = captured as IconDetails?
                val receiver = p1 as CellScope
                val composer = p2 as ComposerHandleImpl
                composer.startReplaceGroup(248720995)
                // Without a weight the plain empty modifier is returned
                var result: CellScope = Modifier
                // A null theme or null weight leaves the empty modifier as the result.
                theme?.weight?.let {
                    val weight = it.toFloat()
                    // The negated comparison also catches NaN, since every comparison with NaN is
                    // false. A weight of 0, -1 or NaN therefore reaches Requirements.fail.
                    if (!(weight > 0.0)) {
                        Requirements.fail("invalid weight; must be greater than zero")
                    }
                    result = receiver.then(
                        LayoutWeightElement(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
                    )
                }
                composer.endReplaceGroup()
                return result
            }
            else -> {
                val theme = captured as ButtonStyle?
                val state = p1 as CellScope
                val composer = p2 as ComposerHandleImpl
                composer.startReplaceGroup(-1754288637)
                var x = 0f
                // A null theme, label, border style or radius leaves the radius at 0, giving
                // square corners. A radius of 8 clips to a shape rounded by 8.
                theme?.label?.let {
                    x = it.borderStyle?.cornerRadius?.toFloat() ?: 0.0f
                }
                val result = CompositionUtils.clip(state, ButtonShape.rounded(x))
                composer.endReplaceGroup()
                return result
            }
        }
    }
}
