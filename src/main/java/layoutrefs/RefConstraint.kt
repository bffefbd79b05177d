/*
 * Constraint blocks of the loyalty points block that hang a child under one reference, centred
 * horizontally: kind 10 the points value under the title, 11 the info line under the value (the
 * original blocks are not in the tree; the anchors are our reading of the block's column).
 */
package layoutrefs

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class RefConstraint(private val ref: ConstrainedLayoutReference, private val kind: Int) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        when (kind) {
            10, 11 -> {
                scope.top.linkTo(ref.bottom)
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
            }
        }
    }
}
