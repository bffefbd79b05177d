/*
 * Coroutine body that passes animatable and the negated offset to I.d_2.c; for example, an offset
 * of 120f gives a target of -120f. invoke makes a fresh copy through create and runs it, and
 * invokeSuspend steps by label, with 0 starting the call and 1 as the resume point.
 */
package app.compose.screens

import Jp.C_2

import Zn.c_2
import ao.a_2
import bo.i_2
import app.helpers2.l

import n0.X_2
import n0.e0_2

class AnimateToNegatedOffsetCoroutine(
    val animatable: I.d_2,
    val offsetSource: X_2,
    completion: c_2?
) : i_2(2, completion), Function2<Any?, Any?, Any?> {

    var label = 0

    override fun create(value: Any?, completion: c_2): c_2 {
        return AnimateToNegatedOffsetCoroutine(animatable, offsetSource, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as C_2, p2 as c_2) as AnimateToNegatedOffsetCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val currentState = a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                l.Y(result)
                // The offset is read once at the start, so later changes to it do not move this
                // target.
                val targetValue = -(offsetSource as e0_2).k()
                // Set before the call so that, if I.d_2.c returns COROUTINE_SUSPENDED, the later
                // resume enters branch 1 instead of starting again.
                label = 1
                if (I.d_2.c(animatable, targetValue, null, null, null, this, 14) == currentState) {
                    return currentState
                }
            }
            1 -> {
                l.Y(result)
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return Unit
    }
}
