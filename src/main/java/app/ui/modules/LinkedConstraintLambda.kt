/*
 * Constraint blocks of the loyalty points summary (app.ui.animation.LoyaltyContentLambda branch 1)
 * that hang a child off two references: kind 0 the info text after the points value (first: the
 * progress bar, second: the value), kind 1 the rewards line under the info text (first: the info
 * text, second: the progress bar, whose start it shares). Our reading of the summary's layout; the
 * original blocks are not in the tree.
 */
package app.ui.modules

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class LinkedConstraintLambda(
    private val first: ConstrainedLayoutReference,
    private val second: ConstrainedLayoutReference,
    private val kind: Int,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        when (kind) {
            0 -> {
                scope.top.linkTo(second.top)
                scope.bottom.linkTo(second.bottom)
                scope.start.linkTo(second.end, 4.dp)
            }
            else -> {
                scope.top.linkTo(first.bottom, 8.dp)
                scope.start.linkTo(second.start)
            }
        }
    }
}
