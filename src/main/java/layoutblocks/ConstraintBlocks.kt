/*
 * The loyalty points block's title constraints: at the top of the parent, centred horizontally
 * (the original block is not in the tree; the anchors are our reading of the block's column).
 */
package layoutblocks

import androidx.constraintlayout.compose.ConstrainScope

object ConstraintBlocks {
    @JvmField
    val DEFAULT: (ConstrainScope) -> Unit = { scope ->
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
