/*
 * Constraint blocks of the loyalty modules' ConstraintLayouts (app.ui.animation.LoyaltyContentLambda)
 * that hang a child off one reference, by kind: 12 the points-to-go value under the progress bar,
 * 13 the progress end image at the end of the value's line; on the barcode card 14 the barcode
 * under the points value, centred, 15 the points title at the card's top start, 16 the points value
 * under the title, 17 the loyalty id title at the card's top end, 18 the id value under its title.
 * The original blocks are not in the tree; these anchors are read from the modules' layout (our choice).
 */
package app.flow

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ActivityLambda(private val ref: ConstrainedLayoutReference, private val kind: Int) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        when (kind) {
            12 -> {
                scope.top.linkTo(ref.bottom)
                scope.start.linkTo(scope.parent.start)
            }
            13 -> {
                scope.top.linkTo(ref.top)
                scope.bottom.linkTo(ref.bottom)
                scope.end.linkTo(scope.parent.end)
            }
            14 -> {
                scope.top.linkTo(ref.bottom)
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
            }
            15 -> {
                scope.top.linkTo(ref.top)
                scope.start.linkTo(ref.start)
            }
            16 -> {
                scope.top.linkTo(ref.bottom)
                scope.start.linkTo(ref.start)
            }
            17 -> {
                scope.top.linkTo(ref.top)
                scope.end.linkTo(ref.end)
            }
            18 -> {
                scope.top.linkTo(ref.bottom)
                scope.end.linkTo(ref.end)
            }
        }
    }
}
