/*
 * The target of a screen transition (OffsetMapper kind 7): direction 1 is a move forward, any other
 * a move back. SlideOffsets are the full-width slides (a guess: the new screen enters from the full
 * width on a move forward, the old one leaves by the full width on a move back); SizeSpecs.clipSpec
 * is Compose's default size animation of a SizeTransform.
 */
package app.screens

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.ui.unit.IntSize

class ScreenTarget(val direction: Int)

object SlideOffsets {
    @JvmField
    val enterOffset: (Any?) -> Any? = { fullWidth -> fullWidth }

    @JvmField
    val exitOffset: (Any?) -> Any? = { fullWidth -> fullWidth }
}

object SizeSpecs {
    @JvmField
    val clipSpec: (IntSize, IntSize) -> FiniteAnimationSpec<IntSize> = { _, _ ->
        spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = IntSize.VisibilityThreshold)
    }
}
