/*
 * Takes a b_2 scope and pairs four of its fields with fields of its c member, two through c_2.q
 * and two through e_2.J.
 */
package constraintlayout

import C1.b_2
import O4.c_2
import O4.e_2

internal object ConstrainAsAnchors : (b_2) -> Unit {

    override fun invoke(constrainScope: b_2) {
        val reference = constrainScope.c
        c_2.q(constrainScope.e, reference.d, 0.0f, 6)
        c_2.q(constrainScope.g, reference.f, 0.0f, 6)
        e_2.J(constrainScope.d, reference.c)
        e_2.J(constrainScope.f, reference.e)
    }
}
