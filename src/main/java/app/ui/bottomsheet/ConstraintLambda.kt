/*
 * Holds the two constraint blocks that the kind 0 sheet header stores for its labels. Kind 0 links
 * start to the parent's start and any other kind links end to the parent's end. Both then link top
 * and bottom to the parent's top and bottom, with no margin.
 */
package app.ui.bottomsheet

import androidx.constraintlayout.compose.ConstrainScope

class ConstraintLambda(val kind: Int) : Function1<Any?, Any> {
    override fun invoke(composer: Any?): Any =
        when (kind) {
            0 -> {
                val state = composer as ConstrainScope
                val top = state.start
                val parent = state.parent.start
                top.linkTo(parent)
                state.top.linkTo(state.parent.top)
                state.bottom.linkTo(state.parent.bottom)
                Unit
            }
            else -> {
                val state = composer as ConstrainScope
                val top = state.end
                val parent = state.parent.end
                top.linkTo(parent)
                state.top.linkTo(state.parent.top)
                state.bottom.linkTo(state.parent.bottom)
                Unit
            }
        }

    companion object {
        val titleConstraints: ConstraintLambda = ConstraintLambda(0)
        val cancelConstraints: ConstraintLambda = ConstraintLambda(1)
    }
}
