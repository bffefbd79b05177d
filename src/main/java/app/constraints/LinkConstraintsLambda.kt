/*
 * The wallet card's QR box (app.chat.WalletContentLambda kind 3, built with kind 2 only): centred
 * horizontally on the card image, between the image's top and the save button's top. The original
 * block is not in the tree; the placement is our reading of the card.
 */
package app.constraints

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class LinkConstraintsLambda(
    private val imageRef: ConstrainedLayoutReference,
    private val buttonRef: ConstrainedLayoutReference,
    private val kind: Int,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(imageRef.start)
        scope.end.linkTo(imageRef.end)
        scope.top.linkTo(imageRef.top)
        scope.bottom.linkTo(buttonRef.top)
    }
}
