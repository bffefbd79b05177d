/*
 * Coroutine body of a drag step: moves animatable by the drag delta, kept between the negative of
 * the reveal width in offsetState and zero (OffsetAnimator).
 */
package app.compose.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.FloatState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class AnimateToDragOffsetCoroutine(
    val animatable: Animatable<Float, AnimationVector1D>,
    val delta: Float,
    val offsetState: FloatState,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        OffsetAnimator(animatable, delta, offsetState).animate()
    }
}
