/*
 * Bridge (ConstraintLayout for Compose, not a stand-in): `C1.h_2` = ConstraintLayoutScope
 * (obfuscated-names.md `C1.h_2`); its R8 member names as extensions: `b` helpersHashCode,
 * `j()` reset(), `h()` createRefs() (whose field `b` is the scope itself), `g()` createRef().
 * R8 made constrainAs static (`C1.h_2.b(modifier, ref, block)`), which no declaration can bridge
 * under the class's name: callers use `ConstrainAs.b` here instead. helpersHashCode and the
 * constructor are internal to the library.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package C1

import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

typealias h_2 = ConstraintLayoutScope

/** helpersHashCode */
val ConstraintLayoutScope.b: Int get() = helpersHashCode

/** reset() */
fun ConstraintLayoutScope.j() = reset()

/** createRefs(): the references object, whose outer scope is `b`. */
fun ConstraintLayoutScope.h(): LayoutReferences {
    createRefs()
    return LayoutReferences(this)
}

/** createRef() */
fun ConstraintLayoutScope.g(): ConstrainedLayoutReference = createRef()

/** ConstrainedLayoutReferences as R8 left it: `b` is the scope that made it. */
class LayoutReferences(@JvmField val b: ConstraintLayoutScope)

/** ConstraintLayoutScope.constrainAs, which R8 made static: it uses no state of its scope. */
object ConstrainAs {
    private val scope = ConstraintLayoutScope()

    /** modifier.constrainAs(ref, block) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(modifier: Modifier, ref: ConstrainedLayoutReference, block: Function1<*, *>): Modifier =
        with(scope) { modifier.constrainAs(ref, block as ConstrainScope.() -> Unit) }
}
