/*
 * Replays one of thirteen composable calls from the three values and the changed int it captured,
 * acting as a two-argument lambda over a composer and an int. The secondary constructors place
 * their arguments into callback, secondary and primary in orders that the matching branch of
 * invoke then casts back. A constructor and its branch therefore have to agree on both slot and
 * kind. Every branch passes p1 through and changed with its lowest bit set, and p2 is never read.
 */
package app.chat

import A1.N_2
import P.M_2
import P.s0_2
import W0.h0
import W0.k0_2
import Z.L0_2
import android.view.View
import app.helpers2.AppUtils
import app.internal.CollectionConfig
import app.chat.model.CollectionItem
import e0.D1_2
import e0.F0_2
import app.internal.E_2
import app.internal.e3_2
import app.internal.t3_2
import app.internal.y1_2
import kotlin.jvm.internal.Lambda

// Restart lambda that re-invokes a composable with its captured arguments; kind picks the composable.
class ParamLambda(
    val callback: Any?,
    val secondary: Any?,
    val primary: Function<*>,
    val changed: Int,
    val kind: Int,
) : Lambda<Unit>(2), Function2<n0.l, Int, Unit> {

    /**
     * The icon goes into secondary and the function into primary, which is the order branch 3
     * casts back.
     */
    constructor(input: N_2, function: () -> Unit, icon: C0.f_2, changed: Int) : this(input, icon, function, changed, 3)

    constructor(state: K.l, function: () -> Unit, icon: C0.f_2, changed: Int) : this(state, icon, function, changed, 1)

    /**
     * The function is stored as a Lambda, and branch 2 casts it back to a function type before the
     * call.
     */
    constructor(text: String, action: K.a_2, function: () -> Unit, changed: Int) : this(text, action, function as Lambda<*>, changed, 2)

    /**
     * Padding and content take the first two slots and the function goes last, as branch 9
     * expects.
     */
    constructor(function: () -> Unit, padding: s0_2, content: v0.c_2, changed: Int) : this(padding, content, function, changed, 9)

    constructor(modifier: z0.r_2, alignment: M_2, content: v0.c_2, changed: Int) : this(modifier, alignment, content, changed, 4) {
        val arrangement = P.m.a
        val arrangement2 = P.m.a
    }

    override fun invoke(p1: n0.l, p2: Int) {
        when (kind) {
            0 -> {
                // Kinds 0, 5 to 8 and 10 to 12 have no secondary constructor, so those objects
                // come from the primary constructor with kind given directly.
                AppUtils.showCountryList(callback as CollectionItem, secondary as CollectionConfig, primary as () -> Unit, p1, n0.b_2.E(changed or 1))
            }
            1 -> {
                val state_ = callback as K.l
                val function0 = (primary as () -> Unit)
                val icon_ = (secondary as C0.f_2)
                // changed or 1 sets the lowest bit: changed 6 becomes 7, while changed 7 stays 7.
                val flags = n0.b_2.E(changed or 1)
                y7.e_2.G(state_, function0, z0.o_2.a, icon_, p1, flags)
            }
            2 -> {
                K.n_2.b(callback as String, secondary as K.a_2, primary as Lambda<*> as () -> Unit, p1, n0.b_2.E(changed or 1))
            }
            3 -> {
                K.n_2.c(callback as N_2, primary as () -> Unit, secondary as C0.f_2, p1, n0.b_2.E(changed or 1))
            }
            4 -> {
                val modifier_ = callback as z0.r_2
                val arrangement = P.m.a
                val arrangement2 = P.m.a
                P.e_2.c(modifier_, secondary as M_2, primary as v0.c_2, p1, n0.b_2.E(changed or 1))
            }
            5 -> {
                h0.b(callback as k0_2, secondary as z0.r_2, primary as (n0.l, Int) -> Unit, p1, n0.b_2.E(changed or 1))
            }
            6 -> {
                N2.d_2.a(callback as z0.r_2, secondary as Y5.b_2, primary as (Any?) -> Unit, p1, n0.b_2.E(changed or 1))
            }
            7 -> {
                val l0_ = (callback as L0_2)
                val keys = (secondary as Array<Any?>)
                val alt = (primary as (Any?) -> Unit)
                // The key array is copied first, so the callee gets a fresh array and not the
                // captured one.
                l0_.b(keys.copyOf(), alt, p1, n0.b_2.E(changed or 1))
            }
            8 -> {
                O4.f_2.d(callback as d0.l, secondary as z0.e_2, primary as v0.c_2, p1, n0.b_2.E(changed or 1))
            }
            9 -> {
                val function_ = primary as () -> Unit
                val padding_ = (callback as s0_2)
                val content_ = (secondary as v0.c_2)
                F0_2.b(function_, padding_, content_, p1, n0.b_2.E(changed or 1))
            }
            10 -> {
                O4.f_2.j(callback as D1_2, secondary as z0.r_2, primary as ko.l, p1, n0.b_2.E(changed or 1))
            }
            11 -> {
                val content = callback as v0.c_2
                val modifier = secondary as z0.r_2
                val content2 = primary as v0.c_2
                // Unlike the other branches, E_2.b takes the flags and composer first and the
                // modifier last.
                E_2.b(n0.b_2.E(changed or 1), p1, content, content2, modifier)
            }
            12 -> {
                y1_2.b(callback as View, secondary as w1.c_2, primary as () -> Unit, p1, n0.b_2.E(changed or 1))
            }
            else -> {
                // Any kind above 12, and any negative kind, ends up here.
                e3_2.f(callback as t3_2, secondary as z0.r_2, primary as ko.l, p1, n0.b_2.E(changed or 1))
            }
        }
    }
}
