/*
 * Holds the two constraint blocks that the kind 0 sheet header stores for its labels. Kind 0 links
 * state.d to state.c.c and any other kind links state.f to state.c.e. Both then pass state.e with
 * state.c.d and state.g with state.c.f to O4.c_2.q, with 0.0f and 6.
 */
package app.ui.bottomsheet

class ConstraintLambda(val kind: Int) : Function1<Any?, Any> {
    override fun invoke(composer: Any?): Any =
        when (kind) {
            0 -> {
                val state = composer as C1.b_2
                val top = state.d
                val parent = state.c.c
                O4.e_2.J(top, parent)
                O4.c_2.q(state.e, state.c.d, 0.0f, 6)
                O4.c_2.q(state.g, state.c.f, 0.0f, 6)
                Unit
            }
            else -> {
                val state = composer as C1.b_2
                val top = state.f
                val parent = state.c.e
                O4.e_2.J(top, parent)
                O4.c_2.q(state.e, state.c.d, 0.0f, 6)
                O4.c_2.q(state.g, state.c.f, 0.0f, 6)
                Unit
            }
        }

    companion object {
        val titleConstraints: ConstraintLambda = ConstraintLambda(0)
        val cancelConstraints: ConstraintLambda = ConstraintLambda(1)
    }
}
