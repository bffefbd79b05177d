/*
 * Keeps one shared DispatcherHolder, built the first time the companion is initialised, from the
 * d_2 returned by c_2.g.
 */
package app.scope

import I7.c_2
import Zp.d_2
import Zp.o0_2
import aq.w_2
import kotlin.jvm.internal.P_2

class DispatcherHolder(d: d_2) : w_2(d) {
    companion object {
        val instance: DispatcherHolder

        init {
            c_2.L(P_2.a)
            instance = DispatcherHolder(c_2.g(o0_2.a))
        }
    }
}
