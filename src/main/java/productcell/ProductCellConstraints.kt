/*
 * Constraint blocks of ProductCellContent's price row (the original blocks are not in the tree;
 * the placement is our reading of the cell): the price at the top start of the cell, the wishlist
 * button at its top end.
 */
package productcell

import androidx.constraintlayout.compose.ConstrainScope

object ProductCellConstraints {
    val priceConstraints: (ConstrainScope) -> Unit = {
        it.start.linkTo(it.parent.start)
        it.top.linkTo(it.parent.top)
    }

    val wishlistConstraints: (ConstrainScope) -> Unit = {
        it.end.linkTo(it.parent.end)
        it.top.linkTo(it.parent.top)
    }
}
