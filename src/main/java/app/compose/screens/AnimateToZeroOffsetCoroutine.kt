/*
 * Coroutine body that passes animatable and a target of 0f to I.d_2.c. invoke makes a fresh copy
 * through create and runs it, and invokeSuspend steps by label: 0 starts the call, 1 is the resume
 * point, and any other label throws.
 */
package app.compose.screens

import Jp.C_2

import Zn.c_2
import ao.a_2
import bo.i_2
import app.helpers2.l

class AnimateToZeroOffsetCoroutine(
    val animatable: I.d_2,
    completion: c_2?
) : i_2(2, completion), Function2<Any?, Any?, Any?> {

    var label = 0

    override fun create(value: Any?, completion: c_2): c_2 {
        return AnimateToZeroOffsetCoroutine(animatable, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as C_2, p2 as c_2) as AnimateToZeroOffsetCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val currentState = a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                l.Y(result)
                // Set before the call so that a resume after COROUTINE_SUSPENDED lands in branch 1
                // and returns Unit rather than repeating the call.
                label = 1
                if (I.d_2.c(animatable, 0.0f, null, null, null, this, 14) == currentState) {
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
