/*
 * Bundles many unrelated small actions into one Function0 whose invoke picks a branch by caseIndex
 * and reads its two inputs from firstArg and secondArg. Each branch casts the inputs to the types
 * it expects, so the index and the argument types must match or invoke fails with
 * ClassCastException. The branches fall into a few groups: resolving a ViewModel provider factory
 * from a lazily created owner with a fragment fallback, building holder objects, formatting log
 * message strings, and running layout, semantics, accessibility and text-handle steps. Branches
 * that only act return Unit; the others return the value they build.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import address2.AddAddressFragment
import addresses.AddressFormState
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import authority.AuthorityHandler
import buttons.LayerButtonType
import carousel.CarouselScroller
import carousel.CarouselScrollerHolder
import carousel.CarouselState
import app.fragment.CategoryProductsFragment
import collection.ObjectVector
import collection.VectorList
import com.usercentrics.sdk.ui.secondLayer.component.footer.UCSecondLayerFooter
import config.ConfigListener
import config.ConfigSource
import db.LoggerHolder
import drag.AdHolder
import endpoints.AuthorityEntry
import geometry.ComposeLayoutInfo
import geometry.PackedOffset
import input.ComposeOffsetHolder
import app.instagram.feed.InstagramFeedFragment
import interop.HostedView
import io.sentry.android.sqlite.d_2
import items.LazyLayoutItems
import items.LazyLayoutItemsHolder
import items.ProductsFilter
import kotlin.collections.S_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import app.http.LaneAllocator
import layer.AdSlot
import layer.LayerValue
import layer.SecondLayerStateHolder
import math.FloatMath
import androidx.compose.ui.Modifier.Node as ModifierNode
import node.CallbackHolder
import node.DelegatingModifier
import node.LayoutNodeRef
import node.MeasureOwner
import node.OwnerHolder
import node.OwnerRef
import node.OwnerWrapper
import node.ScreenState
import node.SemanticsProvider
import node.TailNode
import node.UiHelpers
import node.UsageState
import platform.ContextHolder
import platform.NodeInfo
import platform.ScrollObservation
import platform.SemanticsOwnerHolder
import query.QuerySpec
import rects.RectFactory
import restock.RestockFragment
import selection.TextFieldHolder
import semantics.PropertyReceiver
import sizes.SizeConversions
import spec.DefaultLayerSpec
import spec.LayerSpec
import state.FloatValue
import state.MutableValue
import state.ReadableValue
import strings.StringConcat
import text.ActionHolder
import text.ActionTarget
import text.IntentTarget
import text.OffsetUtils
import text.StyledText
import text.UrlTarget
import textfield.HandleKind
import textfield.ScopeBuilder
import textfield.ScopeHolder
import units.DensityScope
import units.PackedSize
import app.product.ui2.VariationSelectorFragment
import carousel.layoutState
import carousel.rangeState
import input.packedRange
import items.layoutState
import items.rangeState
import node.applySemantics
import node.c
import node.childKindMask
import node.d
import node.firstDelegate
import node.kindMask
import node.next
import node.previous
import node.shouldClear
import node.shouldMerge
import platform.context
import platform.d
import platform.g
import platform.holderToLayoutNode
import platform.layoutNodeToHolder
import platform.`getAndroidViewsHandler$ui_release`
import selection.lineBottom
import selection.lineEnd
import selection.lineIndexOf
import selection.lineStart
import selection.lineTop
import selection.packed
import selection.paragraphs
import selection.toTransformed
import state.setFloat
import text.a
import text.listener
import units.areEqual
import units.packed

/**
 * Zero-argument function that runs one of several small actions, chosen by [caseIndex],
 * over [firstArg] and [secondArg].
 */
public class SwitchLambda(
    public val caseIndex: Int,
    public val firstArg: Any?,
    public val secondArg: Any?,
) : Function0<Any?> {

    /**
     * Ignores its first parameter and moves index to the front, so SwitchLambda(x, a, b, 3)
     * behaves the same as SwitchLambda(3, a, b).
     */
    public constructor(
        unused: Any?,
        first: Any?,
        second: Any?,
        index: Int,
    ) : this(index, first, second)

    /**
     * Fixed to case 27, so invoking the result builds a SecondLayerStateHolder from these two
     * values.
     */
    public constructor(
        density: DensityScope,
        spec: DefaultLayerSpec,
    ) : this(27, density, spec)

    /**
     * result starts as null and is only replaced inside a branch, so a branch that assigns nothing
     * returns null; case 21 does this when neither source yields a value.
     */
    override operator fun invoke(): Any? {
        val idx = caseIndex
        val first = firstArg
        val second = secondArg
        var result: Any? = null
        when (idx) {
            0 -> {
                // S_2.d() supplies the middle argument, while firstArg and secondArg give the
                // config source and the listener.
                result =
                    ComposeRestartHelper(first as ConfigSource, S_2.d(), second as ConfigListener)
            }
            1 -> {
                // Reading lazy.value forces the lazy owner to be created if it does not exist yet.
                // When that owner implements HasDefaultViewModelProviderFactory, its factory wins;
                // otherwise, or when that factory is null, the factory of the fragment in firstArg
                // is used. Cases 5, 10, 18, 19 and 25 follow the same steps with a different
                // fallback type.
                val lazy = second as Lazy<*>
                var owner: HasDefaultViewModelProviderFactory? = null
                val value = lazy.value
                var n: HasDefaultViewModelProviderFactory? = null
                if (value is HasDefaultViewModelProviderFactory) {
                    owner = value
                    n = owner
                }
                if (n != null) {
                    result = owner!!.defaultViewModelProviderFactory
                }
                if (result == null) {
                    result = (first as CategoryProductsFragment).defaultViewModelProviderFactory
                }
            }
            2 -> {
                // firstArg is a readable state whose current value must be a ProductsFilter, so
                // the filter is read at the moment of invocation rather than when this object is
                // constructed.
                val filter = (first as ReadableValue).value as ProductsFilter
                val lazyOwner = second as LazyLayoutItems
                // The LaneAllocator gets the IntRange held by the items' range state at the moment
                // this runs. Case 4 builds a carousel holder the same way from a CarouselState.
                result = LazyLayoutItemsHolder(
                    lazyOwner,
                    filter,
                    LaneAllocator((lazyOwner.layoutState.rangeState as RangeState).value as IntRange, filter),
                )
            }
            3 -> {
                val footerViewModel = (first as UCSecondLayerFooter).viewModel
                val buttonType = (second as LayerButtonType).type
                // Forwards the type value of the clicked layer button to the footer view model's
                // button handler.
                footerViewModel.buttonHandler.onButtonClicked(buttonType)
                result = Unit
            }
            4 -> {
                val carouselState = (first as ReadableValue).value as CarouselState
                val carouselScroller = second as CarouselScroller
                result = CarouselScrollerHolder(
                    carouselScroller,
                    carouselState,
                    LaneAllocator((carouselScroller.layoutState.rangeState as RangeState).value as IntRange, carouselState),
                )
            }
            5 -> {
                val lazy = second as Lazy<*>
                var owner: HasDefaultViewModelProviderFactory? = null
                val value = lazy.value
                var n: HasDefaultViewModelProviderFactory? = null
                if (value is HasDefaultViewModelProviderFactory) {
                    owner = value
                    n = owner
                }
                if (n != null) {
                    result = owner!!.defaultViewModelProviderFactory
                }
                if (result == null) {
                    result = (first as RestockFragment).defaultViewModelProviderFactory
                }
            }
            6 -> {
                first as AuthorityHandler
                // Only the first entry of the list held by the ObjectRef goes into the message, so
                // the list must be non-empty or the index lookup throws IndexOutOfBoundsException.
                result = "Core_AuthorityHandler getNonBlockedAuthority(): " +
                    (((second as Ref.ObjectRef<*>).element as List<*>)[0] as AuthorityEntry).authority
            }
            7 -> {
                // Collects semantics from this layout node's modifier chain into the configuration
                // held by the ObjectRef in secondArg.
                val nodes = (first as LayoutNodeRef).nodes
                @Suppress("UNCHECKED_CAST")
                val scopeNode = second as Ref.ObjectRef<Any?>
                // When the head's childKindMask lacks the bit with value 8, the walk is skipped
                // entirely. Otherwise it starts at the tail node and moves toward the head through
                // previous links.
                if (((nodes.head as ModifierNode).childKindMask and 8) != 0) {
                    var modifierNode: ModifierNode? = nodes.tail as TailNode
                    while (modifierNode != null) {
                        // Only nodes whose own kindMask has that bit are expanded. Each such node
                        // starts a depth-first walk that uses a stack for delegates, created only
                        // when needed.
                        if ((modifierNode.kindMask and 8) != 0) {
                            var current: ModifierNode? = modifierNode
                            var stack: ObjectVector? = null
                            while (current != null) {
                                if (current is SemanticsProvider) {
                                    // A clearing provider replaces the ObjectRef's element with a
                                    // fresh SemanticsConfiguration. Anything applied before it is
                                    // no longer in the element, and later providers write into the
                                    // new configuration.
                                    if (current.shouldClear()) {
                                        val configuration = SemanticsConfiguration()
                                        scopeNode.element = configuration
                                        configuration.c = true
                                    }
                                    // This check casts the current element, so an earlier step
                                    // must already have stored a SemanticsConfiguration there.
                                    if (current.shouldMerge()) {
                                        (scopeNode.element as SemanticsConfiguration).d = true
                                    }
                                    // applySemantics writes into whichever configuration the
                                    // ObjectRef holds after the two checks above.
                                    current.applySemantics(scopeNode.element as PropertyReceiver)
                                } else if ((current.kindMask and 8) != 0 && current is DelegatingModifier) {
                                    // A single matching delegate is visited directly, several are stacked.
                                    var delegate = current.firstDelegate
                                    // count tracks the matching delegates. The first match becomes
                                    // current for the next turn of the loop. From the second match
                                    // on, the held node and each further match go onto the stack.
                                    // Example: with delegates A, B and C all matching, the stack
                                    // ends up holding A, B and C, current is null, and the pop
                                    // below supplies the next node.
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindMask and 8) != 0) {
                                            if (++count == 1) {
                                                current = delegate
                                            } else {
                                                if (stack == null) {
                                                    // Sixteen slots are reserved up front, and the stack
                                                    // is allocated only once a second matching delegate
                                                    // appears.
                                                    stack = ObjectVector(arrayOfNulls<ModifierNode>(16))
                                                }
                                                if (current != null) {
                                                    stack.add(current)
                                                    current = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.next
                                    }
                                    // With exactly one match, continue re-enters the inner loop
                                    // with that delegate as current and skips the pop. With zero
                                    // matches or several, the next node is taken from the stack.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                current = UiHelpers.pop(stack)
                            }
                        }
                        // Steps toward the head; the outer walk ends when previous is null.
                        modifierNode = modifierNode.previous
                    }
                }
                result = Unit
            }
            8 -> {
                val callbackHolder = first as CallbackHolder
                // The callback is read fresh from the target on every call. When it is null
                // nothing runs; otherwise it receives the OwnerRef from secondArg wrapped in a new
                // OwnerWrapper.
                val callback = callbackHolder.target.callback()
                if (callback != null) {
                    val sub = second as OwnerRef
                    callback.invoke(OwnerWrapper(sub))
                }
                result = Unit
            }
            9 -> {
                val measureOwner = first as MeasureOwner
                val measureAndLayoutDelegate = measureOwner.layoutDelegate
                // Runs one placement pass over the root's children. Before placing, each child's
                // lookahead delegate remembers its last placeOrder and gets Int.MAX_VALUE as a
                // marker, and InLayoutBlock usage is reset to NotUsed. The used flags are cleared
                // in a second loop. Every child must have a lookahead delegate or the !! throws.
                measureAndLayoutDelegate.counter = 0
                val root = measureAndLayoutDelegate.layoutNode.children()
                val array = root.content
                val rootSize = root.size
                for (i in 0 until rootSize) {
                    val node = (array[i] as LayoutNodeRef).layoutDelegate().lookaheadDelegate!!
                    node.previousPlaceOrder = node.placeOrder
                    node.placeOrder = Int.MAX_VALUE
                    if (node.usage == UsageState.InLayoutBlock) {
                        node.usage = UsageState.NotUsed
                    }
                }
                val rootNode = measureAndLayoutDelegate.layoutNode
                val childNodes = rootNode.children()
                val childArray = childNodes.content
                val childSize = childNodes.size
                for (i in 0 until childSize) {
                    val node = (childArray[i] as LayoutNodeRef).layoutDelegate().lookaheadDelegate!!
                    node.flags.used = false
                }
                // When the coordinator has a lookahead ref, its isPlacing value is copied to each
                // child's ref before placement and set back to false afterwards, so children carry
                // the parent's placing state only during placeChildren.
                val lookaheadRef = measureOwner.coordinator().lookaheadRef
                if (lookaheadRef != null) {
                    val placing = lookaheadRef.isPlacing
                    val rootNodes = rootNode.childrenList() as VectorList
                    val listSize = rootNodes.vector.size
                    for (i in 0 until listSize) {
                        val childRef = ((rootNodes[i] as LayoutNodeRef).nodes.innermost as ScreenState).lookaheadRef()
                        if (childRef != null) {
                            childRef.isPlacing = placing
                        }
                    }
                }
                val insensitiveNodes = second as OwnerHolder
                // placeChildren on the layout result from secondArg is the step where children
                // receive a new placeOrder. A child it does not place keeps Int.MAX_VALUE.
                insensitiveNodes.layoutResult().placeChildren()
                if (measureOwner.coordinator().lookaheadRef != null) {
                    val rootNodes = rootNode.childrenList() as VectorList
                    val listSize = rootNodes.vector.size
                    for (i in 0 until listSize) {
                        val childRef = ((rootNodes[i] as LayoutNodeRef).nodes.innermost as ScreenState).lookaheadRef()
                        if (childRef != null) {
                            childRef.isPlacing = false
                        }
                    }
                }
                val lookaheadRoot = rootNode.children()
                val nodes = lookaheadRoot.content
                val lookaheadSize = lookaheadRoot.size
                for (i1 in 0 until lookaheadSize) {
                    val node2 = (nodes[i1] as LayoutNodeRef).layoutDelegate().lookaheadDelegate!!
                    // A child is marked not placed only when it was placed in an earlier pass and
                    // missed this one. Example: previousPlaceOrder 3 with placeOrder still at
                    // Int.MAX_VALUE means it dropped out, so markNotPlaced runs. A child already
                    // at Int.MAX_VALUE before the pass has two equal values and is left alone.
                    if (node2.previousPlaceOrder != node2.placeOrder && node2.placeOrder == Int.MAX_VALUE) {
                        node2.markNotPlaced(true)
                    }
                }
                val lookaheadRoot2 = rootNode.children()
                val nodes2 = lookaheadRoot2.content
                val lookaheadSize2 = lookaheadRoot2.size
                for (i2 in 0 until lookaheadSize2) {
                    val node3 = (nodes2[i2] as LayoutNodeRef).layoutDelegate().lookaheadDelegate!!
                    val flags = node3.flags
                    // Copies this pass's used flag into previouslyUsed as the last step, after all
                    // placement decisions, so the next pass starts with this pass's value in
                    // previouslyUsed.
                    flags.previouslyUsed = flags.used
                }
                result = Unit
            }
            10 -> {
                val lazy = second as Lazy<*>
                var owner: HasDefaultViewModelProviderFactory? = null
                val value = lazy.value
                var n: HasDefaultViewModelProviderFactory? = null
                if (value is HasDefaultViewModelProviderFactory) {
                    owner = value
                    n = owner
                }
                if (n != null) {
                    result = owner!!.defaultViewModelProviderFactory
                }
                if (result == null) {
                    result = (first as VariationSelectorFragment).defaultViewModelProviderFactory
                }
            }
            11 -> {
                val offset = first as ComposeOffsetHolder
                // The incoming holder's packed range is compared with the stored holder's range
                // through OffsetUtils.sameRange.
                val packedRange = offset.packedRange
                val offsetState = second as MutableValue
                // The state is written only when the range or the composition differs. An
                // identical offset leaves the MutableValue untouched and keeps the stored holder.
                if (!OffsetUtils.sameRange(packedRange, (offsetState.value as ComposeOffsetHolder).packedRange) ||
                    offset.composition != (offsetState.value as ComposeOffsetHolder).composition
                ) {
                    offsetState.value = offset
                }
                result = Unit
            }
            12 -> {
                // A null holder, or a transform chain that yields null, falls back to the
                // StyledText in secondArg.
                val holder = first as ScopeHolder?
                if (holder != null) {
                    val listeners = holder.transforms
                    // With no transforms, current is reused as it is. Otherwise a ScopeBuilder
                    // seeded with current is passed to each transform in list order, and the
                    // builder's result becomes the node. The node is written back to
                    // holder.current even when it is null, so a later call starts from it.
                    val node = if (listeners.isEmpty()) {
                        holder.current
                    } else {
                        val scopeBuilder = ScopeBuilder(holder.current)
                        val size = listeners.size
                        var j = 0
                        while (j < size) {
                            @Suppress("UNCHECKED_CAST")
                            (listeners[j] as Function1<ScopeBuilder, Unit>).invoke(scopeBuilder)
                            j++
                        }
                        scopeBuilder.result
                    }
                    holder.current = node
                    if (node != null) {
                        result = node
                    } else {
                        result = second as StyledText
                    }
                } else {
                    result = second as StyledText
                }
            }
            13 -> {
                val actionHolder = first as ActionHolder
                // A UrlTarget opens its link through an ACTION_VIEW intent on the context from
                // secondArg. An IntentTarget hands itself to its listener when one is set. Any
                // other target does nothing.
                val target = actionHolder.item as ActionTarget
                val contextHolder = second as ContextHolder
                if (target is UrlTarget) {
                    try {
                        val url = target.url
                        try {
                            contextHolder.context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                        } catch (e: ActivityNotFoundException) {
                            // ActivityNotFoundException is rewrapped as an
                            // IllegalArgumentException with a message built from the url. The
                            // outer catch then absorbs it, together with any other
                            // IllegalArgumentException raised while opening, so a failed open
                            // never propagates out of invoke.
                            throw IllegalArgumentException(StringConcat.concat('.', "Can't open ", url), e)
                        }
                    } catch (iae: IllegalArgumentException) {
                        // A link that cannot be opened is ignored.
                    }
                } else if (target is IntentTarget) {
                    val listener = target.listener
                    if (listener != null) {
                        listener.a(target)
                    }
                }
                result = Unit
            }
            14 -> {
                result = AndroidComposeView.g(first as AndroidComposeView, second as KeyEvent)
            }
            15 -> {
                val view = first as AndroidComposeView
                result = AndroidComposeView.d(second as MotionEvent, view)
            }
            16 -> {
                val composeView = first as AndroidComposeView
                val viewGroup: ViewGroup = composeView.`getAndroidViewsHandler$ui_release`()
                val view = second as HostedView
                // removeViewInLayout detaches the hosted view without requesting a new layout
                // pass.
                viewGroup.removeViewInLayout(view)
                // holderToLayoutNode.remove(view) returns the layout node mapped to the view, and
                // that node is then the key removed from layoutNodeToHolder. Both maps lose the
                // pair in one statement, and the order is fixed because the node is only known
                // after the first removal.
                composeView.`getAndroidViewsHandler$ui_release`().layoutNodeToHolder
                    .remove(composeView.`getAndroidViewsHandler$ui_release`().holderToLayoutNode.remove(view))
                // The view's accessibility importance is reset to auto once it leaves the handler.
                view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO)
                result = Unit
            }
            17 -> {
                val semanticsOwnerHolder = second as SemanticsOwnerHolder
                val scrollObservation = first as ScrollObservation
                // Reports scroll changes of one scrollable node to accessibility. horizontalRange
                // and verticalRange hold functions that return the current scroll value, and
                // lastHorizontal and lastVertical keep the values seen on the previous call.
                val maxValue1 = scrollObservation.horizontalRange
                val maxValue2 = scrollObservation.verticalRange
                val lastHorizontal = scrollObservation.lastHorizontal
                val lastVertical = scrollObservation.lastVertical

                // A delta is computed only when both the range and its last value exist. On a
                // first call with no last value, the delta stays 0 and nothing is sent. Example: a
                // horizontal function returning 120 with lastHorizontal 100 gives deltaH 20.
                var deltaH = 0.0f
                if (maxValue1 != null && lastHorizontal != null) {
                    deltaH = ((maxValue1.value as Function0<*>).invoke() as Number).toFloat() - lastHorizontal
                }

                var deltaV = 0.0f
                if (maxValue2 != null && lastVertical != null) {
                    deltaV = ((maxValue2.value as Function0<*>).invoke() as Number).toFloat() - lastVertical
                }

                if (deltaH != 0.0f || deltaV != 0.0f) {
                    // The scroll observation's id is translated once here and used further down to
                    // look up the scrolled node.
                    val scrollerId = semanticsOwnerHolder.toVirtualId(scrollObservation.id)
                    // The node holding accessibility focus gets fresh screen bounds after the
                    // scroll. An IllegalStateException while setting them is swallowed so the rest
                    // of the update still runs. Input focus is handled the same way below.
                    val nodeInfo = semanticsOwnerHolder.currentNodes().get(semanticsOwnerHolder.accessibilityFocusId) as NodeInfo?
                    if (nodeInfo != null) {
                        try {
                            val accessibilityFocusInfo = semanticsOwnerHolder.accessibilityFocusInfo
                            if (accessibilityFocusInfo != null) {
                                accessibilityFocusInfo.info.setBoundsInScreen(semanticsOwnerHolder.boundsOf(nodeInfo))
                            }
                        } catch (ignored: IllegalStateException) {
                        }
                    }

                    val nodeInfo1 = semanticsOwnerHolder.currentNodes().get(semanticsOwnerHolder.inputFocusId) as NodeInfo?
                    if (nodeInfo1 != null) {
                        try {
                            val inputFocusInfo = semanticsOwnerHolder.inputFocusInfo
                            if (inputFocusInfo != null) {
                                inputFocusInfo.info.setBoundsInScreen(semanticsOwnerHolder.boundsOf(nodeInfo1))
                            }
                        } catch (ignored: IllegalStateException) {
                        }
                    }

                    // Requests a redraw of the view after the focus bounds change.
                    semanticsOwnerHolder.view.invalidate()

                    // Only when the scrolled node is found with both a semantics node and a layout
                    // node are its ranges stored under scrollerId and a subtree change sent for
                    // that layout node.
                    val nodeInfo2 = semanticsOwnerHolder.currentNodes().get(scrollerId) as NodeInfo?
                    if (nodeInfo2 != null) {
                        val semanticsNode = nodeInfo2.node
                        if (semanticsNode != null) {
                            val layoutNode = semanticsNode.layoutNode
                            if (layoutNode != null) {
                                if (maxValue1 != null) {
                                    semanticsOwnerHolder.horizontalRanges.set(scrollerId, maxValue1)
                                }
                                if (maxValue2 != null) {
                                    semanticsOwnerHolder.verticalRanges.set(scrollerId, maxValue2)
                                }
                                semanticsOwnerHolder.sendSubtreeChanged(layoutNode)
                            }
                        }
                    }
                }

                // The last values are stored on every call, including when nothing changed, so the
                // next delta is measured from the current value.
                if (maxValue1 != null) {
                    scrollObservation.lastHorizontal = (maxValue1.value as Function0<*>).invoke() as Float
                }
                if (maxValue2 != null) {
                    scrollObservation.lastVertical = (maxValue2.value as Function0<*>).invoke() as Float
                }
                result = Unit
            }
            18 -> {
                val lazy = second as Lazy<*>
                var owner: HasDefaultViewModelProviderFactory? = null
                val value = lazy.value
                var n: HasDefaultViewModelProviderFactory? = null
                if (value is HasDefaultViewModelProviderFactory) {
                    owner = value
                    n = owner
                }
                if (n != null) {
                    result = owner!!.defaultViewModelProviderFactory
                }
                if (result == null) {
                    result = (first as AddressFormState).defaultViewModelProviderFactory
                }
            }
            19 -> {
                val lazy = second as Lazy<*>
                var owner: HasDefaultViewModelProviderFactory? = null
                val value = lazy.value
                var n: HasDefaultViewModelProviderFactory? = null
                if (value is HasDefaultViewModelProviderFactory) {
                    owner = value
                    n = owner
                }
                if (n != null) {
                    result = owner!!.defaultViewModelProviderFactory
                }
                if (result == null) {
                    result = (first as AddAddressFragment).defaultViewModelProviderFactory
                }
            }
            20 -> {
                val textFieldHolder = first as TextFieldHolder
                // secondArg holds the container size packed into one Long. Its upper 32 bits are
                // used below as an integer width.
                val containerSize = ((second as MutableValue).value as PackedSize).packed
                // Computes a center point for the dragged handle. Any return@run leaves
                // packedCenter unspecified; this happens when there is no drag position, the text
                // is missing or empty, there is no handle, or there is no layout result.
                val dragPosition = textFieldHolder.dragPosition()
                // Unspecified offset: both packed coordinates are NaN.
                var packedCenter = 9205357640488583168L
                run {
                    if (dragPosition == null) {
                        return@run
                    }
                    val position = dragPosition.packed
                    var text: StyledText? = null
                    val fieldState = textFieldHolder.fieldState
                    if (fieldState != null) {
                        text = fieldState.delegate.text
                    }
                    if (text == null || text.text.length == 0) {
                        return@run
                    }

                    val handle = textFieldHolder.handleState.value as HandleKind?
                    val edge = when (handle?.ordinal) {
                        null -> return@run
                        0, 1 -> (textFieldHolder.currentValue().packedRange shr 32).toInt()
                        2 -> (textFieldHolder.currentValue().packedRange and 0xffffffffL).toInt()
                        else -> throw NoWhenBranchMatchedException()
                    }

                    val layoutState = textFieldHolder.fieldState?.layoutResult() ?: return@run
                    val annotated = textFieldHolder.fieldState?.delegate?.text ?: return@run

                    // The edge is mapped through offsetMapping and clamped to 0..text length, so a
                    // mapping past the end still lands on a real line. Example: an edge mapped to
                    // 15 on a 12-character text becomes 12.
                    val transformedOffset = FloatMath.clampInt(
                        textFieldHolder.offsetMapping.toTransformed(edge),
                        0,
                        annotated.text.length,
                    )
                    // Only the x coordinate of the drag position in layout coordinates is kept. It
                    // is read as float bits from the upper 32 bits.
                    val positionX = Float.fromBits((layoutState.positionInLayout(position) shr 32).toInt())
                    val layoutResult = layoutState.layout
                    val paragraphs = layoutResult.paragraphs
                    val line = paragraphs.lineIndexOf(transformedOffset)
                    val startEdge = layoutResult.lineStart(line)
                    val endEdge = layoutResult.lineEnd(line)
                    // x is limited to the line's horizontal extent. min and max are taken because
                    // the start edge can lie to the right of the end edge.
                    val clamped = FloatMath.clampFloat(
                        positionX,
                        Math.min(startEdge, endEdge),
                        Math.max(startEdge, endEdge),
                    )

                    // The center is set when the container size is zero, or when the drag is no
                    // more than half the container width beyond the line; the halving uses integer
                    // division. Example: a line from 10 to 200, drag x 250 and width 80 give
                    // clamped 200 and a distance of 50, which exceeds 40, so the center stays
                    // unspecified. With width 120, 50 does not exceed 60, so the center is set.
                    if (PackedSize.areEqual(containerSize, 0L) ||
                        !(Math.abs(positionX - clamped) > (containerSize shr 32).toInt() / 2)
                    ) {
                        val top = paragraphs.lineTop(line)
                        // The vertical center is the middle of the line; for example, top 40 and
                        // bottom 60 give 50.
                        val anchorCenter = (paragraphs.lineBottom(line) - top) / 2 + top

                        // The raw bits of x go into the upper 32 bits and those of y into the
                        // lower 32. y is masked so that a negative int cannot fill the upper half
                        // with sign bits.
                        val highHalf = clamped.toRawBits().toLong() shl 32
                        val lowHalf = anchorCenter.toRawBits().toLong() and 0xffffffffL
                        packedCenter = highHalf or lowHalf
                    }
                }
                result = PackedOffset(packedCenter)
            }
            21 -> {
                // The layout info from the lambda in firstArg takes priority. A null lambda or
                // null info falls back to the ScreenState in secondArg.
                val lambda = first as Function0<*>?
                val layoutInfo = lambda?.invoke() as ComposeLayoutInfo?
                if (layoutInfo != null) {
                    result = layoutInfo
                } else {
                    var screenState: ScreenState? = second as ScreenState
                    // A detached tail node leaves result null. An attached one yields a rect at
                    // packed offset 0L, sized from measuredSize.
                    if (!screenState!!.tailNode().isAttached) {
                        screenState = null
                    }
                    if (screenState != null) {
                        result = RectFactory.create(0L, SizeConversions.toSize(screenState.measuredSize))
                    }
                }
            }
            22 -> {
                // Cases 22 to 24 only build log message strings; nothing is written to a log in
                // these branches.
                result = "Core_Properties processObjectAttribute() : Will process: " + first as String + " : " + second
            }
            23 -> {
                result = (first as LoggerHolder).tag + " copyUniqueIdToPreference() : " + second as String
            }
            24 -> {
                // The IntRef's element is read at invocation time, so the message shows the value
                // it holds at that moment.
                result = (first as LoggerHolder).tag + " onUpgrade() : upgrading to " + (second as Ref.IntRef).element
            }
            25 -> {
                val lazyInstagramFeed = second as Lazy<*>
                var factory: HasDefaultViewModelProviderFactory? = null
                val instagramFeedValue = lazyInstagramFeed.value
                var owner: HasDefaultViewModelProviderFactory? = null
                if (instagramFeedValue is HasDefaultViewModelProviderFactory) {
                    factory = instagramFeedValue
                    owner = factory
                }
                if (owner != null) {
                    result = factory!!.defaultViewModelProviderFactory
                }
                if (result == null) {
                    result = (first as InstagramFeedFragment).defaultViewModelProviderFactory
                }
            }
            26 -> {
                val adSlotHolder = first as AdHolder
                val adSlot = adSlotHolder.slot as AdSlot
                // A position that is not NaN snaps the slot: its offset is set to that position,
                // its velocity is zeroed and its target is cleared. The current value is updated
                // from secondArg in either case.
                val adConfig = adSlotHolder.anchors().positionOf(second)
                val consumed = !adConfig.isNaN()
                if (consumed) {
                    val owner = adSlot.holder
                    (owner.offset as FloatValue).setFloat(adConfig)
                    (owner.velocity as FloatValue).setFloat(0.0f)
                    adSlotHolder.updateTarget(null)
                }
                adSlotHolder.updateCurrent(second)
                result = Unit
            }
            27 -> {
                // Every holder built here starts at LayerValue.Hidden.
                result = SecondLayerStateHolder(LayerValue.Hidden, first as DensityScope, second as LayerSpec)
            }
            28 -> {
                (first as d_2).a.E0(second as Array<Any?>)
                result = Unit
            }
            else -> {
                // Every caseIndex not listed above, including negative values and values above 28,
                // lands here. firstArg must therefore be a d_2 and secondArg a QuerySpec.
                val box = first as d_2
                result = box.a.G0(second as QuerySpec)
            }
        }
        return result
    }
}
