/*
 * Holds placements that refer only to the parent, chosen by wrapContentPrecode and shared as four
 * companion instances, so callers can store them without rebuilding from inputs.
 */
package app.productcell6

class EdgeConstraint(
    private val wrapContentPrecode: Int,
) : (C1.b_2) -> Unit {

    companion object {
        @JvmField
        val wrapConstraints = EdgeConstraint(0)

        @JvmField
        val spreadConstraints = EdgeConstraint(1)

        @JvmField
        val spreadInsideConstraints = EdgeConstraint(2)

        @JvmField
        val startConstraints = EdgeConstraint(3)
    }

    override fun invoke(scope: C1.b_2) {
        val parent = scope.c
        // Code 0 ties e and f to the parent and passes "wrap" twice, the second time through the
        // delegate at j[1]; 1 ties g and f and passes "spread"; 2 ties d, e and g; any other value
        // ties f, e and g; codes 2 and up never call a.
        when (wrapContentPrecode) {
            0 -> {
                O4.c_2.q(scope.e, parent.d, 0f, 6)
                O4.e_2.J(scope.f, parent.e)
                scope.a(C1.l("wrap"))
                // Second dimension, set through its property delegate
                scope.i.b(scope, C1.b_2.j[1], C1.l("wrap"))
            }

            1 -> {
                O4.c_2.q(scope.g, parent.f, 0f, 6)
                O4.e_2.J(scope.f, parent.e)
                scope.a(C1.l("spread"))
            }

            2 -> {
                O4.e_2.J(scope.d, parent.c)
                O4.c_2.q(scope.e, parent.d, 0f, 6)
                O4.c_2.q(scope.g, parent.f, 0f, 6)
            }

            else -> {
                O4.e_2.J(scope.f, parent.e)
                O4.c_2.q(scope.e, parent.d, 0f, 6)
                O4.c_2.q(scope.g, parent.f, 0f, 6)
            }
        }
    }
}
