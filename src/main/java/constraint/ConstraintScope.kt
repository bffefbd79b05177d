/*
 * The scope of an inlined ConstraintLayout as the decompiled loyalty points block reads it: the
 * helpers hash, reset, the references holder (whose scope makes the refs) and constrainAs, which R8
 * made static (it does not read the scope). Wraps constraintlayout-compose's ConstraintLayoutScope;
 * whoever builds the block passes ConstraintScope(scope).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package constraint

import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

class ConstraintScope(val layoutScope: ConstraintLayoutScope) {
    val helpersHash: Int get() = layoutScope.helpersHashCode

    fun reset() = layoutScope.reset()

    fun refsHolder(): RefsHolder = RefsHolder(this)

    fun createRef(): ConstrainedLayoutReference = layoutScope.createRef()

    /** What createRefs() hands back: the scope the references are made in. */
    class RefsHolder(val scope: ConstraintScope)

    companion object {
        private val anyScope by lazy { ConstraintLayoutScope() }

        @JvmStatic
        fun constrainAs(modifier: Modifier, ref: ConstrainedLayoutReference, block: Function1<Any?, Any?>): Modifier =
            with(anyScope) { modifier.constrainAs(ref, block as (ConstrainScope) -> Unit) }
    }
}
