/*
 * Maps one argument by kind. Kinds 0 to 3 cast it and return Unit, or true for kind 1. Any other
 * kind formats a z_2.
 */
package app.chat

import Z.c0_2
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import n1.z_2
import n1.a
import n1.b

class MappingLambda(arity: Int, val kind: Int) : Lambda<Any?>(arity), (Any?) -> Any? {

    constructor(owner: Any?, kind: Int) : this(1, kind)

    /**
     * For example, if b() returns x and a() returns 3, the result is 'x' 3.
     */
    override fun invoke(item: Any?): Any? = when (kind) {
        0 -> (item as c0_2).let { Unit }
        1 -> (item as S0.e_2).let { true }
        2 -> (item as Xb.g_2).let { Unit }
        3 -> (item as Throwable).let { Unit }
        else -> (item as z_2).let { "'${it.b()}' ${it.a()}" }
    }
}
