/*
 * Maps the current interaction to one of four adjustable sizes and moves a single SizeAnimatable
 * toward it. animateTo records the request in pendingState, then animates through animateSize
 * starting from committedState. settle jumps straight to the pending target without animateSize.
 * Both methods set committedState in a finally block, so it follows the last requested interaction
 * even when a move is cancelled or fails.
 */
// animateElevation is material's internal elevation animation (the one its buttons run).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.internal

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.Animatable as SizeAnimatable
import androidx.compose.material.animateElevation as animateSize
import androidx.compose.foundation.interaction.HoverInteraction.Enter as EndInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.FocusInteraction.Focus as MiddleInteraction
import androidx.compose.foundation.interaction.PressInteraction.Press as StartInteraction
import androidx.compose.ui.unit.Dp as Dimension

class ResizeAnimationController(
  defaultSize: Float,
  startSize: Float,
  endSize: Float,
  middleSize: Float
) {
  var defaultSize: Float = defaultSize
    set(value) { field = value }

  var startSize: Float = startSize
    set(value) { field = value }

  var endSize: Float = endSize
    set(value) { field = value }

  var middleSize: Float = middleSize
    set(value) { field = value }

  var committedState: Interaction? = null

  /**
   * Seeded once from the constructor's defaultSize, so later changes to the defaultSize property
   * do not move it.
   */
  val sizeState: SizeAnimatable<Dimension, AnimationVector1D> =
    Dimension(defaultSize).let {
      SizeAnimatable(it, Dimension.VectorConverter, null)
    }

  var pendingState: Interaction? = null

  // Moves the size to the target of the pending interaction; the committed state follows even when this fails.
  suspend fun settle() {
    val settledState: Interaction? = pendingState
    val target: Float = when (settledState) {
      is StartInteraction -> startSize
      is EndInteraction -> endSize
      is MiddleInteraction -> middleSize
      else -> defaultSize
    }

    // Compares against the animation's target, not its current value, so a move already heading to
    // this size is left alone and committedState stays unchanged.
    if (sizeState.targetValue == Dimension(target)) {
      return
    }
    try {
      sizeState.snapTo(Dimension(target))
    } finally {
      committedState = pendingState
    }
  }

  // Animates from the committed interaction's size to the size of the given interaction.
  suspend fun animateTo(animationType: Interaction?) {
    val target: Float = when (animationType) {
      is StartInteraction -> startSize
      is EndInteraction -> endSize
      is MiddleInteraction -> middleSize
      else -> defaultSize
    }
    pendingState = animationType

    try {
      if (sizeState.targetValue != Dimension(target)) {
        sizeState.animateSize(
          Dimension(target), committedState, animationType
        )
      }
    } finally {
      committedState = animationType
    }
  }
}
