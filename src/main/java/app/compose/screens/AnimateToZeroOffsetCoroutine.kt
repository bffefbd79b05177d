/*
 * Coroutine body that animates animatable back to a target of 0f.
 */
package app.compose.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class AnimateToZeroOffsetCoroutine(
    val animatable: Animatable<Float, AnimationVector1D>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        animatable.animateTo(0.0f)
    }
}
