/*
 * The wallet card's save button (app.chat.WalletContentLambda kind 3, built with kind 19 only):
 * under the card image, centred on it. The original block is not in the tree; the placement is our
 * reading of the card.
 */
package app.flow

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class RefConstraintLambda(private val imageRef: ConstrainedLayoutReference, private val kind: Int) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(imageRef.bottom)
        scope.start.linkTo(imageRef.start)
        scope.end.linkTo(imageRef.end)
    }
}
