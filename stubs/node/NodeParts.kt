/*
 * Names SwitchLambda uses for layout-node steps (kinds 7, 8, 9, 21). The modifier-node members
 * are Compose's own (Modifier.Node kind sets, child/parent links, delegates; semantics nodes'
 * merge/clear flags and applySemantics), reached under the suppressions other files of the tree
 * use. The layout-node, placement and owner types are written from these callers as plain
 * interfaces: the decompiled steps match no single served Compose class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package node

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.IntSize

typealias TailNode = Modifier.Node
typealias SemanticsProvider = SemanticsModifierNode
typealias DelegatingModifier = DelegatingNode

/** The kinds of node found below this node in the chain (aggregateChildKindSet). */
val Modifier.Node.childKindMask: Int
    get() = aggregateChildKindSet

/** The kinds of this node (kindSet). */
val Modifier.Node.kindMask: Int
    get() = kindSet

/** The next node toward the tail (child). */
val Modifier.Node.next: Modifier.Node?
    get() = child

/** The next node toward the head (parent). */
val Modifier.Node.previous: Modifier.Node?
    get() = parent

/** The first node this node delegates to (delegate). */
val DelegatingNode.firstDelegate: Modifier.Node?
    get() = delegate

fun SemanticsModifierNode.shouldMerge(): Boolean = shouldMergeDescendantSemantics

fun SemanticsModifierNode.shouldClear(): Boolean = shouldClearDescendantSemantics

fun SemanticsModifierNode.applySemantics(receiver: SemanticsPropertyReceiver) {
    with(this) { receiver.applySemantics() }
}

object UiHelpers {
    /** Takes the last node off the stack, or null when there is none. */
    @JvmStatic
    fun pop(stack: MutableVector<Modifier.Node>?): Modifier.Node? =
        if (stack == null || stack.size == 0) null else stack.removeAt(stack.size - 1)
}

/** A layout node: its node chain, its layout delegate and its children. */
interface LayoutNodeRef {
    val nodes: NodeChainRef

    fun layoutDelegate(): LayoutDelegateRef

    /** The children as a vector (content and size). */
    fun children(): MutableVector<Any?>

    /** The children as a list. */
    fun childrenList(): List<Any?>
}

interface NodeChainRef {
    val head: Any?
    val tail: Any?

    /** The innermost coordinator. */
    val innermost: Any?
}

interface LayoutDelegateRef {
    /** The place order the next child gets. */
    var counter: Int
    val layoutNode: LayoutNodeRef
    val lookaheadDelegate: PlacementRef?
}

/** Placement state of a node in a lookahead pass. */
interface PlacementRef {
    var previousPlaceOrder: Int
    var placeOrder: Int
    var usage: UsageState
    val flags: UsageFlags

    fun markNotPlaced(recursive: Boolean)
}

interface UsageFlags {
    var used: Boolean
    var previouslyUsed: Boolean
}

/** How the parent used a child's measurement (Compose's UsageByParent). */
enum class UsageState { InMeasureBlock, InLayoutBlock, NotUsed }

/** The lookahead side of a coordinator. */
interface LookaheadRef {
    var isPlacing: Boolean
}

interface CoordinatorRef {
    val lookaheadRef: LookaheadRef?
}

/** What lays out a node's children. */
interface MeasureOwner {
    val layoutDelegate: LayoutDelegateRef

    fun coordinator(): CoordinatorRef
}

/** Holds the measure result whose children are placed. */
interface OwnerHolder {
    fun layoutResult(): MeasureResult
}

/** A coordinator of the chain: its lookahead side, its tail node and its measured size. */
interface ScreenState {
    fun lookaheadRef(): LookaheadRef?

    fun tailNode(): Modifier.Node

    val measuredSize: IntSize
}

/** Something whose target gives a callback to run with an owner. */
interface CallbackHolder {
    val target: CallbackTarget
}

interface CallbackTarget {
    fun callback(): ((OwnerWrapper) -> Unit)?
}

interface OwnerRef

class OwnerWrapper(val ref: OwnerRef)

/** Whether the configuration merges its descendants' semantics (isMergingSemanticsOfDescendants). */
var androidx.compose.ui.semantics.SemanticsConfiguration.d: Boolean
    get() = isMergingSemanticsOfDescendants
    set(value) {
        isMergingSemanticsOfDescendants = value
    }

/** Whether the configuration clears its descendants' semantics (isClearingSemantics). */
var androidx.compose.ui.semantics.SemanticsConfiguration.c: Boolean
    get() = isClearingSemantics
    set(value) {
        isClearingSemantics = value
    }
