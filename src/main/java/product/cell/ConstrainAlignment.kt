/*
 * Stateless singleton constraint lambda: two anchors are linked through c_2.q with a 0.0f argument
 * and one through e_2.J, all to parent anchors.
 */
package product.cell

import C1.b_2
import O4.c_2
import O4.e_2

// Links three anchors of the constrained item to the matching anchors of its parent.
object ConstrainAlignment : (b_2) -> Unit {
    override fun invoke(constrainAs: b_2) {
        val parent = constrainAs.c
        c_2.q(constrainAs.e, parent.d, 0.0f, 6)
        c_2.q(constrainAs.g, parent.f, 0.0f, 6)
        e_2.J(constrainAs.d, parent.c)
    }
}
