/*
 * Takes a ConstrainScope and links its top, bottom, start and end to the same edges of its
 * parent, with no margin.
 */
package constraintlayout

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope as b_2

internal object ConstrainAsAnchors : (b_2) -> Unit {

    override fun invoke(constrainScope: b_2) {
        val reference = constrainScope.parent
        constrainScope.top.linkTo(reference.top, 0.0f.dp)
        constrainScope.bottom.linkTo(reference.bottom, 0.0f.dp)
        constrainScope.start.linkTo(reference.start)
        constrainScope.end.linkTo(reference.end)
    }

    /** The shared instance, under the name the loyalty content reads. */
    val instance: ConstrainAsAnchors
        get() = this
}
