/*
 * Constrains an element vertically between two horizontal anchors and stretches its height to fill
 * that gap. It is pinned horizontally to the parent's start or end, depending on mode.
 */
package app.plp.gallery

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

class SpreadConstraints(
    private val startAnchor: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val endAnchor: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val mode: Int,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        when (mode) {
            // Mode 0 pins the element to the parent's start; any other value pins it to the
            // parent's end.
            0 -> {
                scope.top.linkTo(startAnchor)
                scope.bottom.linkTo(endAnchor)
                scope.start.linkTo(scope.parent.start)
                scope.height = Dimension.fillToConstraints
            }

            else -> {
                scope.top.linkTo(startAnchor)
                scope.bottom.linkTo(endAnchor)
                scope.end.linkTo(scope.parent.end)
                scope.height = Dimension.fillToConstraints
            }
        }
    }
}
