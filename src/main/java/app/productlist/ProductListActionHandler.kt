@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/*
 * Routes two-argument callbacks to many different receivers through one function-reference class,
 * with switchIndex fixed at construction choosing the branch. Each branch casts the bound receiver
 * and both arguments to the types it expects, so an index paired with the wrong receiver fails
 * with ClassCastException. Most branches forward to a single receiver method and fall through to
 * return Unit. Branches 11, 12, 14, 16 and 17 return a computed value early instead. The branches
 * cover filter and sort navigation, focus tracking, cart quantity changes, consent settings,
 * lazy-layout lane lookup and serialization checks.
 */
package app.productlist

import androidx.compose.ui.platform.AndroidComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.account2.AccountDetailsViewModel
import app.actions.CaptureLambda
import address2.AddressFormViewModel
import address2.ConfigValue
import app.basket.BasketViewModel
import app.callbacks.PurposeCallback
import app.consent.ConsentInput
import app.consent.ConsentSettings
import app.consentrepo.ConsentRepository
import app.diagnostics.ErrorLogger
import filter.FilterGroupState
import filter.FilterGroupValueState
import filter.FilterViewModel
import app.filterscreen.FilterFragment
import app.focus.ComposeEvent
import app.focus.FocusStatus
import app.focus.FocusStatusImpl
import app.focusable.BringIntoViewTask
import app.focusable.FocusTrackingNode
import app.geometry.ComposeLayoutInfo
import app.home.HomeFragment
import app.input.InputViewModel
import app.interaction.FocusedInteraction
import app.interaction.UnfocusedInteraction
import app.lazylayout.LazyLayoutItems
import app.lazylayout.LazyLayoutState
import app.navigation2.AppRouter
import app.nodes.NodeOps
import app.pinning.PinnableItem
import app.scroll.ScrollCoordinator
import app.serialization.SerialFieldState
import app.shop.ChangeQuantityTask
import app.shop.ShopViewModel
import app.ui.bottomsheet.BottomSheetFragment
import app.vectors.IdVector
import app.wishlist2.WishlistViewModel
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.basket.BasketRecommendedProduct
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Bound function reference; [switchIndex] selects which member of the bound receiver is invoked.
 */
class ProductListActionHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val switchIndex: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {
    /**
     * The result is Unit unless the chosen branch returns early, so a caller that needs a value
     * must use an index whose branch returns one.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (switchIndex) {
            // Opens the filter screen by replacing the content container with a new FilterFragment
            // that carries the category id and query. Either argument may be null, and the back
            // stack entry lets Back return to the list.
            0 -> {
                p1 as String?
                p2 as String?
                val router = (receiver as AppRouter)
                val transaction = router.activity.supportFragmentManager.beginTransaction()
                transaction.setCustomAnimations(
                    2130772041,
                    android.R.anim.fade_out,
                    android.R.anim.fade_in,
                    2130772042,
                )
                val fragment: Fragment = FilterFragment()
                fragment.arguments = bundleOf(
                    Pair("CATEGORY_ID", p1),
                    Pair("QUERY", p2),
                )
                transaction.replace(2131363031, fragment, null)
                transaction.addToBackStack("filter_fragment")
                transaction.commit()
            }
            // Shows the sort bottom sheet with the same two arguments as branch 0, but as a shown
            // fragment rather than a back-stacked replacement.
            1 -> {
                p1 as String?
                p2 as String?
                val router = (receiver as AppRouter)
                val sortFragment = BottomSheetFragment()
                sortFragment.arguments = bundleOf(
                    Pair("CATEGORY_ID", p1),
                    Pair("QUERY", p2),
                )
                sortFragment.show(router.activity.supportFragmentManager, "sort_fragment")
            }
            // p1 is the previous focus status and p2 the new one. Nothing happens when the node is
            // detached or the focused flag is unchanged, so repeated identical updates are
            // ignored.
            2 -> {
                p1 as FocusStatus
                p2 as FocusStatus
                val node = (receiver as FocusTrackingNode)
                if (node.isAttached) {
                    val isFocused = (p2 as FocusStatusImpl).isFocused
                    if (isFocused != (p1 as FocusStatusImpl).isFocused) {
                        val onFocusChange = node.onFocusChange
                        if (onFocusChange != null) {
                            onFocusChange.invoke(isFocused)
                        }

                        if (isFocused) {
                            // On gaining focus the node is brought into view. pinnableItemRef is
                            // filled during the observed read and then pinned and stored, and
                            // focused bounds are reported only when the layout's tail node is
                            // attached.
                            node.coroutineScope.launch(block = BringIntoViewTask(node, null))
                            val pinnableItemRef = Ref.ObjectRef<PinnableItem?>()
                            NodeOps.observeReads(node, CaptureLambda(14, pinnableItemRef, node))
                            val pinnableItem = pinnableItemRef.element
                            if (pinnableItem != null) {
                                pinnableItem.pin()
                            }

                            node.pinnedItem = pinnableItem
                            val coordinator = node.layoutCoordinator
                            if (coordinator != null && coordinator.tailNode().isAttached) {
                                val boundsObserver = node.focusedBoundsObserver()
                                if (boundsObserver != null) {
                                    boundsObserver.onFocusedBoundsChanged(node.layoutCoordinator)
                                }
                            }
                        } else {
                            // On losing focus the stored pinned item is released and cleared,
                            // keeping each pin paired with one release, and the bounds observer is
                            // told there are no focused bounds.
                            val pinnedItem = node.pinnedItem
                            if (pinnedItem != null) {
                                pinnedItem.release()
                            }

                            node.pinnedItem = null
                            val boundsObserver = node.focusedBoundsObserver()
                            if (boundsObserver != null) {
                                boundsObserver.onFocusedBoundsChanged(null)
                            }
                        }

                        NodeOps.invalidateNode(node)
                        val interactionSource = node.interactionSource
                        if (interactionSource != null) {
                            if (isFocused) {
                                // Any earlier FocusedInteraction is closed with an
                                // UnfocusedInteraction before a new one is emitted. This way the
                                // interaction source never holds two open focus interactions from
                                // this node.
                                val previousInteraction = node.focusedInteraction
                                if (previousInteraction != null) {
                                    node.emitWithFallback(interactionSource, UnfocusedInteraction(previousInteraction))
                                    node.focusedInteraction = null
                                }

                                val focusedInteraction = FocusedInteraction()
                                node.emitWithFallback(interactionSource, focusedInteraction)
                                node.focusedInteraction = focusedInteraction
                            } else {
                                val previousInteraction = node.focusedInteraction
                                if (previousInteraction != null) {
                                    node.emitWithFallback(interactionSource, UnfocusedInteraction(previousInteraction))
                                    node.focusedInteraction = null
                                }
                            }
                        }
                    }
                }
            }
            // Changes the cart quantity on Dispatchers.IO. It is skipped without notice when the
            // product has no cart info or no variation id, and a non-integer Number is truncated
            // by toInt.
            3 -> {
                p1 as ProductState
                p2 as Number
                val viewModel = (receiver as ShopViewModel)
                val cartInfo = p1.cartInfo
                if (cartInfo != null) {
                    val variationId = cartInfo.variationId
                    if (variationId != null) {
                        viewModel.viewModelScope.launch(
                            Dispatchers.IO,
                            block = ChangeQuantityTask(viewModel, p1, variationId, p2.toInt(), null),
                        )
                    }
                }
            }
            // Like branch 3, but only cart info is required, and the whole cart info is passed to
            // the task instead of a variation id.
            4 -> {
                p1 as ProductState
                p2 as Number
                val viewModel = (receiver as FragmentActivityHost)
                val cartInfo = p1.cartInfo
                if (cartInfo != null) {
                    viewModel.viewModelScope.launch(
                        Dispatchers.IO,
                        block = UpdateCartItemTask(viewModel, p1, cartInfo, p2.toInt(), null),
                    )
                }
            }
            // Indices 5 and 6 run the same field update.
            5, 6 -> {
                p1 as String
                p2 as String
                (receiver as AccountDetailsViewModel).updateField(p1, p2)
            }
            7 -> {
                p1 as Number
                p2 as Number
                ScrollCoordinator.onScrollChanged((receiver as ScrollCoordinator), p1.toInt(), p2.toInt())
            }
            8, 9, 10 -> {
                p1 as FilterGroupState
                p2 as FilterGroupValueState
                (receiver as FilterViewModel).onValueSelected(p1, p2)
            }
            // Returns the settings unchanged; the casts still enforce the argument and receiver
            // types.
            11 -> {
                p1 as ConsentSettings
                p2 as ConsentInput
                receiver as ConsentRepository
                return p1
            }
            12 -> {
                // An existing gvl on the restrictions is kept, and the input is stored only when
                // none is set. The default purposes are then overwritten with ids 1, 3, 4, 5 and
                // 6.
                p1 as ConsentSettings
                p2 as ConsentInput
                receiver as ConsentRepository
                val restrictions = p1.restrictions
                if (restrictions.gvl == null) {
                    restrictions.gvl = p2
                }

                p1.defaultPurposes.setAll(listOf(1, 3, 4, 5, 6))
                val vectors = LinkedHashMap<String, IdVector>()
                vectors["legIntPurposes"] = p1.legIntPurposes
                vectors["purposes"] = p1.purposes
                // LinkedHashMap keeps legIntPurposes before purposes. For each vector the callback
                // runs once per id from 1 to maxId inclusive, with whether the vector has that id,
                // so a maxId of 0 means no calls.
                for ((key, vector) in vectors) {
                    val callback = PurposeCallback(p2, vector, key, restrictions, p1)
                    var id = 1
                    while (id <= vector.maxId) {
                        callback.invoke(vector.has(id), id)
                        id++
                    }
                }

                // Vendor consents are replaced with the o value of every vendor entry, in the
                // map's iteration order.
                val vendorConsents = p1.vendorConsents
                val vendorsMap = p2.vendors
                var vendorIds: List<Int>? = null
                if (vendorsMap != null) {
                    val ids = ArrayList<Int>(vendorsMap.size)
                    for (entry in vendorsMap.entries) {
                        ids.add(entry.value.o)
                    }

                    vendorIds = ids.toList()
                }

                if (vendorIds != null) {
                    vendorConsents.set(vendorIds)
                }
                return p1
            }
            13 -> {
                p1 as String
                p2 as String
                (receiver as InputViewModel).onInputChanged(p1, p2)
            }
            // Builds an array with one item index per lane around the given item. Lanes below the
            // item's lane get earlier items found by walking backward, the item's own lane gets
            // the item, and higher lanes get the next item assigned to each. For example, with
            // three lanes and item 10 in lane 1, the result is the previous lane-0 item, then 10,
            // then the first lane-2 item after 10.
            14 -> {
                p1 as Number
                p2 as Number
                var itemIndex = p1.toInt()
                val laneCount = p2.toInt()
                val layoutItems = (receiver as LazyLayoutItems)
                val laneAssignments = layoutItems.laneAssignments
                val indices = IntArray(laneCount)
                (layoutItems.state.value as LazyLayoutState).indexTracker.track(itemIndex)
                laneAssignments.ensureCapacity(itemIndex + laneCount)
                var startLane = 0
                val assignedLane = laneAssignments.getLane(itemIndex)
                // -2 and -1 are treated as no stored lane, leaving startLane at 0. Any other
                // negative value is reported, and the lane is clamped to laneCount.
                if (assignedLane != -2 && assignedLane != -1) {
                    if (assignedLane < 0) {
                        ErrorLogger.report("Expected positive lane number, got " + assignedLane + " instead.")
                    }

                    startLane = Math.min(assignedLane, laneCount)
                }

                var previousIndex = itemIndex
                for (lane in startLane - 1 downTo 0) {
                    previousIndex = laneAssignments.findPreviousItemIndex(previousIndex, lane)
                    indices[lane] = previousIndex
                    // Once a lower lane has no earlier item, every lane below it is filled with -1
                    // as well, since a search starting from -1 cannot continue.
                    if (previousIndex == -1) {
                        indices.fill(-1, 0, lane)
                        break
                    }
                }

                indices[startLane] = itemIndex
                for (lane in startLane + 1 until laneCount) {
                    itemIndex++
                    val end = laneAssignments.anchor + laneAssignments.lanes.size
                    while (true) {
                        // When no later item in the tracked range belongs to this lane, the lane
                        // gets anchor plus lanes.size, one past the last tracked index. Later
                        // lanes then also start from beyond that end and receive the same value.
                        if (itemIndex >= end) {
                            itemIndex = laneAssignments.anchor + laneAssignments.lanes.size
                            break
                        }

                        if (laneAssignments.isAssignedToLane(itemIndex, lane)) {
                            break
                        }

                        itemIndex++
                    }

                    indices[lane] = itemIndex
                }

                return indices
            }
            15 -> {
                (receiver as HomeFragment).onFlagsChanged((p1 as Boolean?), (p2 as Boolean?))
            }
            // Returns whatever AndroidComposeView.i produces for the view, event and layout info.
            16 -> {
                p1 as ComposeEvent
                return AndroidComposeView.i((receiver as AndroidComposeView), p1, (p2 as ComposeLayoutInfo))
            }
            // Returns true only for an element that is not optional and whose descriptor is
            // nullable; for example, a required String? element gives true and an optional one
            // gives false. The result is also kept in lastCheckResult.
            17 -> {
                p1 as SerialDescriptor
                p2 as Number
                val fieldState = (receiver as SerialFieldState)
                var result = false
                if (!p1.isElementOptional(p2.toInt())) {
                    if (p1.getElementDescriptor(p2.toInt()).isNullable) {
                        result = true
                    }
                }

                fieldState.lastCheckResult = result
                return result
            }
            // Eight indices share the same address field update.
            18, 19, 20, 21, 22, 23, 24, 25 -> {
                p1 as String
                p2 as ConfigValue
                (receiver as AddressFormViewModel).onFieldChanged(p1, p2)
            }
            // Indices 26 and 27 both change the wishlist quantity, truncating p2 to Int.
            26, 27 -> {
                p1 as ProductState
                p2 as Number
                (receiver as WishlistViewModel).changeQuantity(p1, p2.toInt())
            }
            28 -> {
                p1 as BasketRecommendedProduct
                (receiver as BasketViewModel).onRecommendationSelected(p1, (p2 as ProductState))
            }
            else -> {
                p1 as ProductState
                p2 as List<*>
                (receiver as BasketViewModel).onProductOptionsChanged(p1, p2)
            }
        }
        return Unit
    }

}
