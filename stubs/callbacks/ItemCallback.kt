/*
 * Stand-in (Compose foundation internals): what an item animation calls when a property of its
 * graphics layer changes: the animator's disappearing-items node is asked to draw again. kind is
 * the variant the caller asks for (15, the item animations' layer callback).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package callbacks

import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator
import androidx.compose.ui.node.invalidateDraw
import layoutanimation.displayingNode

class ItemCallback(private val animator: LazyLayoutItemAnimator<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        animator.displayingNode?.invalidateDraw()
    }
}
