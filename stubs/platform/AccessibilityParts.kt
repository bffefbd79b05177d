/*
 * Names SwitchLambda kind 17 uses for the accessibility side of a compose view: a scroll
 * observation (the scroll ranges seen and their last values) and the owner that reports node
 * changes. Written from that caller as plain interfaces.
 */
package platform

import android.graphics.Rect
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsNode

/** One scrollable node's observed ranges; lastHorizontal/lastVertical are the values seen last. */
interface ScrollObservation {
    val id: Int
    val horizontalRange: ScrollAxisRange?
    val verticalRange: ScrollAxisRange?
    var lastHorizontal: Float?
    var lastVertical: Float?
}

/** A semantics node as the owner keeps it. */
interface NodeInfo {
    val node: SemanticsNode?
}

/** A node info the owner has handed to accessibility. */
interface FocusInfo {
    val info: AccessibilityNodeInfo
}

interface SemanticsOwnerHolder {
    val view: View
    val accessibilityFocusId: Int
    val accessibilityFocusInfo: FocusInfo?
    val inputFocusId: Int
    val inputFocusInfo: FocusInfo?
    val horizontalRanges: androidx.collection.MutableIntObjectMap<ScrollAxisRange>
    val verticalRanges: androidx.collection.MutableIntObjectMap<ScrollAxisRange>

    fun toVirtualId(id: Int): Int

    fun currentNodes(): androidx.collection.IntObjectMap<NodeInfo>

    fun boundsOf(node: NodeInfo): Rect

    fun sendSubtreeChanged(layoutNode: Any)
}
