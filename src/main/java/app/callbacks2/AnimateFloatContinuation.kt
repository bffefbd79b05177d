/*
 * Suspends in animateTo on the host's FloatStateFlow, passing the target and spec through
 * unchanged, and throws ClassCastException if the animation has another type.
 */
package app.callbacks2

import animation.FloatStateFlow
import animation.MotionSpec
import state.AnimationHost

// Animates the host's value to [targetValue] with [animationSpec].
suspend fun AnimateFloatContinuation(animatable: AnimationHost, targetValue: Float, animationSpec: MotionSpec) {
    val floatField = animatable.animation as FloatStateFlow
    floatField.animateTo(targetValue, animationSpec)
}
