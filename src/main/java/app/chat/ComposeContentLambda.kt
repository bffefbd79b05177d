/*
 * Holds a call to one of two composable renderers until the lambda is invoked with a composer and
 * an int. Each secondary constructor fixes kind as 0 or 1 and stores its arguments in shared,
 * loosely typed fields. invoke casts its first argument to Composer and dispatches on kind. Each
 * branch then casts the fields back to the exact types its constructor took.
 */
package app.chat

import androidx.compose.foundation.gestures.FlingBehavior as b0_2
import androidx.compose.foundation.layout.PaddingValues as s0_2
import androidx.compose.foundation.lazy.grid.LazyGridState as A_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import app.concierge.composeInto
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.ComposeUtils
import ro.I_2

/** Composable content lambdas whose bodies delegate to Compose wrappers (each has generic signature `(Composer, Int) -> Unit`). */
class ComposeContentLambda private constructor(
    val kind: Int,
    val context: Any?,
    val modifier: Modifier,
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
        context: GridCells,
        modifier: Modifier,
        theme: A_2,
        scope: s0_2,
        style: Arrangement.Vertical,
        colors: Arrangement.Horizontal,
        shape: b0_2,
        enabled: Boolean,
        onClick: (Any?) -> Unit,
        changed: Int,
    ) : this(1, context, modifier, theme, scope, style, colors, shape, enabled, onClick)

    /**
     * Sets kind 0. Here modifier and scope come first, unlike in the other constructor.
     */
    constructor(
        modifier: Modifier,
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
        // A first argument that is not an Composer, or a second that is not a Number, throws
        // ClassCastException.
        val composer = a as Composer
        (b as Number).toInt()
        when (kind) {
            0 -> invokeA(composer)
            else -> invokeB(composer)
        }
    }

    private fun invokeA(a: Composer) = I_2.c(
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
        ComposeUtils.updateChangedFlags(262145),
    )

    @Suppress("UNCHECKED_CAST")
    private fun invokeB(a: Composer) = composeInto(a, ComposeUtils.updateChangedFlags(1769473)) { LazyVerticalGrid(
        context as GridCells,
        modifier,
        theme as A_2,
        scope,
        verticalArrangement = style as Arrangement.Vertical,
        horizontalArrangement = colors as Arrangement.Horizontal,
        flingBehavior = shape as b0_2,
        userScrollEnabled = enabled,
        content = onClick as LazyGridScope.() -> Unit,
    ) }
}
