/*
 * Converts the number from source.e() into a horizontal shift: kind 0 passes it to x on a
 * GraphicsLayerScope, and other kinds return an IntOffset with y of 0.
 */
package app.compose.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

internal class LayerOffsetFunction(
    private val source: Animatable<Float, AnimationVector1D>,
    private val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * In the else branch a value of 2.6 rounds to IntOffset(3, 0).
     */
    override fun invoke(p: Any?): Any? = when (kind) {
        0 -> {
            (p as GraphicsLayerScope).translationX = (source.value as Number).toFloat()
            Unit
        }
        else -> IntOffset((source.value as Number).toFloat().roundToInt(), 0)
    }
}
