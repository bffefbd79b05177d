/*
 * Suspend function object that builds an s from offset, scrollState, durationMillis and a Float
 * spec from e_2.r, then passes it to F_2.l.
 */
package app.gallery2

import I.e_2
import Jp.C_2
import Jp.F_2
import dq.s
import dq.w_2

class ScrollAnimationLambda(
    val scrollState: w_2,
    val offset: Float,
    val durationMillis: Long,
) : suspend (C_2) -> Unit {
    override suspend fun invoke(scope: C_2) {
        val animationSpec = e_2.r<Float>()
        F_2.l(s(offset, scrollState, durationMillis, animationSpec, null))
    }
}
