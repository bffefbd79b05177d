/*
 * Bridge (compose-animation core, not a stand-in): R8's names of VectorizedAnimationSpec's members
 * that DelegatingAdapter forwards to its delegate: d = getDurationNanos, i = getEndVelocity,
 * r = getValueFromNanos, u = getVelocityFromNanos.
 */
package app.delegate

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.VectorizedAnimationSpec

internal fun VectorizedAnimationSpec<AnimationVector>.d(
    initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector
): Long = getDurationNanos(initialValue, targetValue, initialVelocity)

internal fun VectorizedAnimationSpec<AnimationVector>.i(
    initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector
): AnimationVector = getEndVelocity(initialValue, targetValue, initialVelocity)

internal fun VectorizedAnimationSpec<AnimationVector>.r(
    playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector
): AnimationVector = getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)

internal fun VectorizedAnimationSpec<AnimationVector>.u(
    playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector
): AnimationVector = getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
