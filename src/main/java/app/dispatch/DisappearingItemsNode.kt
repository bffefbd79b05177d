/*
 * Draws the graphics layers of items that are animating out of the layout, then the node's own
 * content on top. When attached, the node stores itself in the animator's j field; when detached,
 * it calls animator.e() and resets b to null and c to -1. Drawing walks the animator's item list
 * and skips items without a layer. Equality and hashing depend only on the animator, so two nodes
 * sharing one animator compare equal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package app.dispatch

import layoutanimation.ItemAnimator as b_2
import layoutanimation.disappearingItems
import layoutanimation.displayingNode
import layoutanimation.firstVisibleIndex
import layoutanimation.keyIndexMap
import layoutnode.canvasDrawScope
import layerdraw.LayerDrawing
import layoutnode.DrawNode
import layoutnode.LayoutDrawScope
import androidx.compose.ui.Modifier.Node as ModifierNode
import transforms.CanvasTransform

/**
 * Draws the items that are animating out of the layout.
 */
class DisappearingItemsNode(
    var animator: b_2,
) : ModifierNode(), DrawNode {
    override fun onAttach() {
        animator.displayingNode = this
    }

    override fun onDetach() {
        animator.reset()
        animator.keyIndexMap = null
        animator.firstVisibleIndex = -1
    }

    override fun LayoutDrawScope.draw() {
        val drawScope = canvasDrawScope
        val items = animator.disappearingItems
        val itemsSize = items.size
        for (index in 0 until itemsSize) {
            val item = items[index] as LazyLayoutItem
            val layer = item.layer

            // has nothing to be drawn
            if (layer == null) continue

            val offset = item.finalOffset.packedValue
            val topLeft = layer.topLeft.packedValue
            // Offsets are packed with x in the high 32 bits and y in the low 32 bits. For example,
            // an item offset x of 100 and a layer topLeft x of 40 give dx = 60.
            val dx = (offset shr 32).toInt().toFloat() - (topLeft shr 32).toInt()
            val dy = (offset and 0xffffffffL).toInt().toFloat() - (topLeft and 0xffffffffL).toInt()
            // move the canvas to where the item is now drawn, relative to its layer
            (drawScope.drawContext.transform as CanvasTransform).translate(dx, dy)
            // The finally block undoes the translation even if drawing throws, so later items and
            // the content are not shifted.
            try {
                LayerDrawing.drawLayer(this, layer)
            } finally {
                (drawScope.drawContext.transform as CanvasTransform).translate(-dx, -dy)
            }
        }
        // Drawing the content after the loop puts it above the disappearing items.
        drawContent()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DisappearingItemsNode) {
            return false
        }
        return animator == other.animator
    }

    override fun hashCode(): Int = animator.hashCode()

    override fun toString(): String = "DisplayingDisappearingItemsNode(animator=$animator)"
}
