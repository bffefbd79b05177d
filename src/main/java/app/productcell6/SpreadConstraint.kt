/*
 * Places a child from the parent and one guideline, chosen by precode. Code 0, used for the image,
 * ties d, e and g to the parent and f to the guideline. Any other value, used for the product
 * name, ties e and f to the parent and d to the guideline.
 */
package app.productcell6

class SpreadConstraint(
    private val constrainScope: C1.e_2,
    private val precode: Int,
) : (C1.b_2) -> Unit {
    override fun invoke(scope: C1.b_2) {
        val parent = scope.c
        when (precode) {
            0 -> {
                O4.e_2.J(scope.d, parent.c)
                O4.c_2.q(scope.e, parent.d, 0f, 6)
                O4.c_2.q(scope.g, parent.f, 0f, 6)
                O4.e_2.J(scope.f, constrainScope)
                scope.a(C1.l("spread"))
            }

            else -> {
                O4.c_2.q(scope.e, parent.d, 0f, 6)
                O4.e_2.J(scope.f, parent.e)
                O4.e_2.J(scope.d, constrainScope)
                scope.a(C1.l("spread"))
            }
        }
    }
}
