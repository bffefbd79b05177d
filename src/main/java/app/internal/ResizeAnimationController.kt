/*
 * Maps the current interaction to one of four adjustable sizes and moves a single SizeAnimatable
 * toward it. animateTo records the request in pendingState, then animates through animateSize
 * starting from committedState. settle jumps straight to the pending target without animateSize.
 * Both methods set committedState in a finally block, so it follows the last requested interaction
 * even when a move is cancelled or fails.
 */
package app.internal

import animation.Converters
import animation.SizeAnimatable
import common.animateSize
import interaction.EndInteraction
import interaction.Interaction
import interaction.MiddleInteraction
import interaction.StartInteraction
import units.Dimension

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
  val sizeState: SizeAnimatable =
    Dimension(defaultSize).let {
      SizeAnimatable(it, Converters.sizeConverter, null, 12)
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
    if (Dimension.sameValue((sizeState.targetState.value as Dimension).value, target)) {
      return
    }
    try {
      sizeState.moveTo(Dimension(target))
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
      if (!Dimension.sameValue((sizeState.targetState.value as Dimension).value, target)) {
        animateSize(
          sizeState, target, committedState, animationType
        )
      }
    } finally {
      committedState = animationType
    }
  }
}
