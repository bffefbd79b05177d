/*
 * Converts the number from source.e() into a horizontal shift: kind 0 passes it to x on a
 * GraphicsLayerScope, and other kinds return an IntOffset with y of 0.
 */
package app.compose.screens

import I.d_2
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

internal class LayerOffsetFunction(
    private val source: d_2,
    private val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * In the else branch a value of 2.6 rounds to IntOffset(3, 0).
     */
    override fun invoke(p: Any?): Any? = when (kind) {
        0 -> {
            (p as GraphicsLayerScope).x((source.e() as Number).toFloat())
            Unit
        }
        else -> IntOffset((source.e() as Number).toFloat().roundToInt(), 0)
    }
}
