/*
 * Bridge (compose-animation core, not a stand-in): `I.s` = AnimationVector and `I.P0_2` =
 * VectorizedAnimationSpec under R8's member names (d = getDurationNanos, r = getValueFromNanos,
 * u = getVelocityFromNanos, i = getEndVelocity, b = isInfinite); the real members forward to them.
 */
package I

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.VectorizedAnimationSpec

typealias s = AnimationVector

interface P0_2 : VectorizedAnimationSpec<AnimationVector> {
    fun b(): Boolean

    fun d(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): Long

    fun i(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector

    fun r(playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector

    fun u(playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector

    override val isInfinite: Boolean get() = b()

    override fun getDurationNanos(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): Long =
        d(initialValue, targetValue, initialVelocity)

    /**
     * Unlike VectorizedAnimationSpec, whose getEndVelocity by default is the velocity at the end
     * of getDurationNanos, this always forwards to i, so every implementer has to supply i.
     */
    override fun getEndVelocity(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector =
        i(initialValue, targetValue, initialVelocity)

    override fun getValueFromNanos(playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector =
        r(playTimeNanos, initialValue, targetValue, initialVelocity)

    override fun getVelocityFromNanos(playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector =
        u(playTimeNanos, initialValue, targetValue, initialVelocity)
}
