/*
 * Constraint blocks of the loyalty reward row (app.chat.WalletContentLambda kind 2): the reward image
 * is the row's only child and takes no constraints (as app.loyalty.RewardCellContent's `constrainAs(imageRef) {}`).
 */
package app.constraints

import androidx.constraintlayout.compose.ConstrainScope

object ConstraintBlocks {
    val rewardImage: (ConstrainScope) -> Unit = {}
}
