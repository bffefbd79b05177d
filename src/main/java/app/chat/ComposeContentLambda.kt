/*
 * Holds a call to one of two composable renderers until the lambda is invoked with a composer and
 * an int. Each secondary constructor fixes kind as 0 or 1 and stores its arguments in shared,
 * loosely typed fields. invoke casts its first argument to n0.l and dispatches on kind. Each
 * branch then casts the fields back to the exact types its constructor took.
 */
package app.chat

import L.b0_2
import P.s0_2
import S.A_2
import kotlin.jvm.internal.Lambda
import ro.I_2

/** Composable content lambdas whose bodies delegate to Compose wrappers (each has generic signature `(Composer, Int) -> Unit`). */
class ComposeContentLambda private constructor(
    val kind: Int,
    val context: Any?,
    val modifier: z0.r_2,
    val theme: Any?,
    val scope: s0_2,
    val style: Any?,
    val colors: Any?,
    val shape: Any?,
    val enabled: Boolean,
    val onClick: (Any?) -> Unit,
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {

    /**
     * Sets kind 1, which routes the call to invokeB.
     */
    constructor(
        context: S.a_2,
        modifier: z0.r_2,
        theme: A_2,
        scope: s0_2,
        style: P.j_2,
        colors: P.h_2,
        shape: b0_2,
        enabled: Boolean,
        onClick: (Any?) -> Unit,
        changed: Int,
    ) : this(1, context, modifier, theme, scope, style, colors, shape, enabled, onClick)

    /**
     * Sets kind 0. Here modifier and scope come first, unlike in the other constructor.
     */
    constructor(
        modifier: z0.r_2,
        scope: s0_2,
        context: J5.h_2,
        theme: J5.b_2,
        style: String,
        colors: I5.a_2,
        shape: J5.e_2,
        enabled: Boolean,
        onClick: (Any?) -> Unit,
        changed: Int,
    ) : this(0, context, modifier, theme, scope, style, colors, shape, enabled, onClick)

    override fun invoke(a: Any?, b: Any?) {
        // A first argument that is not an n0.l, or a second that is not a Number, throws
        // ClassCastException.
        val composer = a as n0.l
        (b as Number).toInt()
        when (kind) {
            0 -> invokeA(composer)
            else -> invokeB(composer)
        }
    }

    private fun invokeA(a: n0.l) = I_2.c(
        modifier,
        scope,
        context as J5.h_2,
        theme as J5.b_2,
        style as String,
        colors as I5.a_2,
        shape as J5.e_2,
        enabled,
        onClick,
        a,
        n0.b_2.E(262145),
    )

    private fun invokeB(a: n0.l) = io.channel.com.bumptech.glide.e_2.h(
        context as S.a_2,
        modifier,
        theme as A_2,
        scope,
        style as P.j_2,
        colors as P.h_2,
        shape as b0_2,
        enabled,
        onClick,
        a,
        n0.b_2.E(1769473),
    )
}
