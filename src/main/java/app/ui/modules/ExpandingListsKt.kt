/*
 * The loyalty modules' constraint blocks that depend on no reference (app.ui.animation.
 * LoyaltyContentLambda): the points summary's progress bar across the top, and the tier title's
 * tier label (top start), tier name (top end) and welcome line (bottom start). Our reading of the
 * modules' layout; the original blocks are not in the tree.
 */
package app.ui.modules

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object ExpandingListsKt {
    @JvmField
    val progressBarConstraints: (ConstrainScope) -> Unit = { scope ->
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.width = Dimension.fillToConstraints
    }

    @JvmField
    val tierLabelConstraints: (ConstrainScope) -> Unit = { scope ->
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
    }

    @JvmField
    val tierValueConstraints: (ConstrainScope) -> Unit = { scope ->
        scope.top.linkTo(scope.parent.top)
        scope.end.linkTo(scope.parent.end)
    }

    @JvmField
    val welcomeLabelConstraints: (ConstrainScope) -> Unit = { scope ->
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(scope.parent.start)
    }
}
