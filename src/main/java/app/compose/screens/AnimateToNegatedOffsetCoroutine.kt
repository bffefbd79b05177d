/*
 * Coroutine body that animates animatable to the negated offset; for example, an offset of 120f
 * gives a target of -120f.
 */
package app.compose.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class AnimateToNegatedOffsetCoroutine(
    val animatable: Animatable<Float, AnimationVector1D>,
    val offsetSource: FloatState,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The offset is read once at the start, so later changes to it do not move this
        // target.
        val targetValue = -(offsetSource as MutableFloatState).floatValue
        animatable.animateTo(targetValue)
    }
}
