/*
 * Stateless singleton constraint lambda: two anchors are linked through c_2.q with a 0.0f argument
 * and one through e_2.J, all to parent anchors.
 */
package product.cell

import androidx.constraintlayout.compose.ConstrainScope

// Links three anchors of the constrained item to the matching anchors of its parent.
object ConstrainAlignment : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        val parent = constrainAs.parent
        constrainAs.top.linkTo(parent.top)
        constrainAs.bottom.linkTo(parent.bottom)
        constrainAs.start.linkTo(parent.start)
    }
}
