/*
 * The wallet card image (app.chat.WalletContentLambda kind 3): at the top of the card, across its
 * width. The original block is not in the tree; the placement is our reading of the card.
 */
package app.wallet

import androidx.constraintlayout.compose.ConstrainScope

class CardImageConstraints private constructor() : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }

    companion object {
        @JvmField val INSTANCE = CardImageConstraints()
    }
}
