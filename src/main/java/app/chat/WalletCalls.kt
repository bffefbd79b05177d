/*
 * Call form of the picker sheet (WalletContentLambda's else kind): the sheet column's graphics layer
 * (the R8 lambda group the decompiled code built with kind 6): material3's predictive-back scaling
 * of the sheet content (none with no back progress).
 */
package app.chat

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.dp

/**
 * The sheet content's layer, as material3's modal sheet: while the sheet shrinks with back progress
 * p (by up to 48dp of its width and 24dp of its height), its content is scaled back vertically so it
 * keeps its aspect ratio, from the top.
 */
internal class PredictiveBackLayer(private val progress: Animatable<Float, AnimationVector1D>) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        val p = progress.value
        val width = scope.size.width
        val height = scope.size.height
        val scaleX = if (width == 0f) 1f else 1f - minOf(with(scope) { 48.dp.toPx() }, width) * p / width
        val scaleY = if (height == 0f) 1f else 1f - minOf(with(scope) { 24.dp.toPx() }, height) * p / height
        scope.scaleY = if (scaleY != 0f) scaleX / scaleY else 1f
        scope.transformOrigin = TransformOrigin(0.5f, 0f)
    }
}
