/*
 * Names ProductListActionHandler uses without an import (FragmentActivityHost, UpdateCartItemTask)
 * and the members it calls under other names: the library's private members of the focusable node
 * and the staggered grid's lane info are reached by reflection, the view models' own members under
 * the names of the function references.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.productlist

import address2.AddressFormViewModel
import address2.ConfigValue
import androidx.compose.foundation.FocusableNode
import androidx.compose.foundation.FocusedBoundsObserverNode
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridLaneInfo
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureResult
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridSpanProvider
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.PinnableContainer
import androidx.compose.ui.platform.AndroidComposeView
import app.analytics.ScreenLocation
import app.analytics.TrackingSource
import app.home.HomeFragment
import app.productpage.ProductDetailViewModel
import app.productpage.UpdateCartItemJob
import app.wishlist2.WishlistViewModel
import auth2.AuthViewModel
import com.dorravex.model.shared.cart.CartItemEntity
import com.dorravex.model.shared.product.ProductState
import filter.FilterGroupState
import filter.FilterGroupValueState
import filter.FilterViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.internal.JsonElementMarker
import kotlin.coroutines.Continuation
import privateaccess.declaredField
import privateaccess.declaredMethod
import privateaccess.readPrivateField
import privateaccess.writePrivateField
import privateaccess.invokeRethrowing

/** The view model whose cart-item updates kind 4 runs (the product page's, as UpdateCartItemJob takes it). */
typealias FragmentActivityHost = ProductDetailViewModel

/** The coroutine block of kind 4: sends [quantity] for the cart line [cartItem] of [product] (a product-page change). */
@Suppress("UNUSED_PARAMETER")
internal fun UpdateCartItemTask(
    viewModel: ProductDetailViewModel,
    product: ProductState,
    cartItem: CartItemEntity,
    quantity: Int,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    UpdateCartItemJob(viewModel, product, cartItem, quantity, ScreenLocation(TrackingSource.PDP)).updateCartItemQuantity()
}

private fun <T> invokeDeclared(owner: Class<*>, target: Any?, name: String, types: Array<Class<*>>, vararg args: Any?): T {
    @Suppress("UNCHECKED_CAST")
    return declaredMethod(owner, name, *types).invokeRethrowing(target, *args) as T
}

/** The node's focus-change callback (private onFocusChange). */
@Suppress("UNCHECKED_CAST")
internal val FocusableNode.onFocusChange: ((Boolean) -> Unit)?
    get() = readPrivateField(FocusableNode::class.java, this, "onFocusChange") as ((Boolean) -> Unit)?

/** The pin the node keeps while focused (private pinnedHandle). */
internal var FocusableNode.pinnedItem: PinnableContainer.PinnedHandle?
    get() = readPrivateField(FocusableNode::class.java, this, "pinnedHandle") as PinnableContainer.PinnedHandle?
    set(value) = writePrivateField(FocusableNode::class.java, this, "pinnedHandle", value)

/** The node's last global layout coordinates (private globalLayoutCoordinates). */
internal val FocusableNode.layoutCoordinator: LayoutCoordinates?
    get() = readPrivateField(FocusableNode::class.java, this, "globalLayoutCoordinates") as LayoutCoordinates?

/** The nearest focused-bounds observer above the node (private getFocusedBoundsObserver). */
internal fun FocusableNode.focusedBoundsObserver(): Modifier.Node? =
    invokeDeclared(FocusableNode::class.java, this, "getFocusedBoundsObserver", arrayOf())

/** The node's interaction source (private interactionSource). */
internal val FocusableNode.interactionSource: MutableInteractionSource?
    get() = readPrivateField(FocusableNode::class.java, this, "interactionSource") as MutableInteractionSource?

/** The focus interaction the node has emitted and not yet closed (private focusedInteraction). */
internal var FocusableNode.focusedInteraction: FocusInteraction.Focus?
    get() = readPrivateField(FocusableNode::class.java, this, "focusedInteraction") as FocusInteraction.Focus?
    set(value) = writePrivateField(FocusableNode::class.java, this, "focusedInteraction", value)

/** Emits [interaction], or tries to emit it from a new coroutine when it cannot be emitted at once (private emitWithFallback). */
internal fun FocusableNode.emitWithFallback(source: MutableInteractionSource, interaction: Interaction) {
    invokeDeclared<Any?>(
        FocusableNode::class.java, this, "emitWithFallback",
        arrayOf(MutableInteractionSource::class.java, Interaction::class.java), source, interaction
    )
}

/** The coordinates whose attachment decides whether focused bounds are reported (the coordinates themselves). */
internal fun LayoutCoordinates.tailNode(): LayoutCoordinates = this

/** FocusedBoundsObserverNode.onFocusBoundsChanged (the observer node is module-internal to Compose). */
internal fun Modifier.Node.onFocusedBoundsChanged(coordinates: LayoutCoordinates?) =
    (this as FocusedBoundsObserverNode).onFocusBoundsChanged(coordinates)

/** The compose view's focus request for its owner (onRequestFocusForOwner, in ui 1.9 the view's requestOwnerFocus). */
internal fun AndroidComposeView.Companion.i(view: AndroidComposeView, direction: FocusDirection?, previouslyFocusedRect: Rect?): Boolean =
    view.requestOwnerFocus(direction, previouslyFocusedRect)

/** The grid's lane assignments (laneInfo). */
internal val LazyStaggeredGridState.laneAssignments: LazyStaggeredGridLaneInfo
    get() = laneInfo

/** The state holding the grid's last measure result (private layoutInfoState). */
@Suppress("UNCHECKED_CAST")
internal val LazyStaggeredGridState.state: MutableState<LazyStaggeredGridMeasureResult>
    get() = readPrivateField(
        LazyStaggeredGridState::class.java, this, "layoutInfoState"
    ) as MutableState<LazyStaggeredGridMeasureResult>

/** The measure result's span provider (which items span all lanes). */
internal val LazyStaggeredGridMeasureResult.indexTracker: LazyStaggeredGridSpanProvider
    get() = spanProvider

/** Whether the item spans all lanes. */
internal fun LazyStaggeredGridSpanProvider.track(itemIndex: Int): Boolean = isFullSpan(itemIndex)

/** Makes the lane info hold index [index] (ensureValidIndex). */
internal fun LazyStaggeredGridLaneInfo.ensureCapacity(index: Int) = ensureValidIndex(index)

/** The first index the lane info holds (private anchor). */
internal val LazyStaggeredGridLaneInfo.anchor: Int
    get() = declaredField(LazyStaggeredGridLaneInfo::class.java, "anchor").getInt(this)

/** The lanes of the held indices (private lanes). */
internal val LazyStaggeredGridLaneInfo.lanes: IntArray
    get() = readPrivateField(LazyStaggeredGridLaneInfo::class.java, this, "lanes") as IntArray

/** LazyStaggeredGridLaneInfo.assignedToLane. */
internal fun LazyStaggeredGridLaneInfo.isAssignedToLane(itemIndex: Int, lane: Int): Boolean = assignedToLane(itemIndex, lane)

/** The marker's last "read if absent" answer (isUnmarkedNull). */
internal var JsonElementMarker.lastCheckResult: Boolean
    get() = isUnmarkedNull
    set(value) {
        declaredField(JsonElementMarker::class.java, "isUnmarkedNull").setBoolean(this, value)
    }

/** Toggles a filter value (kinds 8-10). */
internal fun FilterViewModel.onValueSelected(groupState: FilterGroupState, valueState: FilterGroupValueState) =
    toggleGroupValue(groupState, valueState)

/** An address form field's new value (kinds 18-25). */
internal fun AddressFormViewModel.onFieldChanged(value: String, type: ConfigValue) = updateField(value, type)

/** A wishlist product's new cart quantity (kinds 26, 27). */
internal fun WishlistViewModel.changeQuantity(product: ProductState, quantity: Int) = updateCartQuantity(product, quantity)

/** A form field's new value (kind 13): the auth forms' field update. */
internal fun AuthViewModel.onInputChanged(id: String, value: String) = updateFieldValue(id, value)

/** Kind 15: the light/dark status and navigation bar flags of the home screen. */
internal fun HomeFragment.onFlagsChanged(statusBarIsLight: Boolean?, navBarIsLight: Boolean?) =
    updateAppBars(statusBarIsLight, navBarIsLight)
