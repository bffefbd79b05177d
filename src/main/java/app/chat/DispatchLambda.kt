/*
 * Replays one of six composable calls from four captured values and an int, acting as a
 * two-argument lambda over a composer and an int. Each special constructor fixes kind and places
 * its arguments into first, changed, third and second. invoke casts those slots back in the same
 * order, so the two must stay matched. The general constructor takes kind directly and is the only
 * way to build kinds 0, 1 and anything above 4.
 */
package app.chat

import A1.C_2
import A1.N_2
import app.helpers2.AppUtils
import app.internal.CollectionConfig
import app.internal.A0_2
import app.internal.E0_2
import app.internal.M2_2
import app.internal.e3_2
import kotlin.jvm.internal.Lambda

// Restart lambda that re-invokes a composable with its captured arguments; kind picks the composable.
class DispatchLambda : Lambda<Unit>, Function2<n0.l, Int, Unit> {
    /**
     * Set once per object: 2, 3 and 4 come from the matching constructors, and any value can come
     * from the general one.
     */
    val kind: Int
    val first: Any?
    val changed: Any?
    val third: Any?
    val second: Any?
    val fourth: Int

    constructor(input: N_2, function: () -> Unit, action: K.a_2, icon: C0.f_2, fourth: Int) : super(2) {
        kind = 2
        first = input
        changed = function
        third = action
        second = icon
        this.fourth = fourth
    }

    constructor(first: Any?, changed: Any?, third: Any?, second: Function<*>, fourth: Int, kind: Int) : super(2) {
        this.kind = kind
        this.first = first
        this.changed = changed
        this.third = third
        this.second = second
        this.fourth = fourth
    }

    /**
     * The trailing Int is not stored, and fourth is kept as a plain value that branch 4 passes on
     * unchanged.
     */
    constructor(display: A0_2, value: Long?, fourth: Int, formatter: E0_2, modifier: z0.r_2, flags: Int) : super(2) {
        kind = 4
        first = display
        changed = value
        this.fourth = fourth
        second = formatter
        third = modifier
    }

    /**
     * Here options goes into changed and modifier into third, and branch 3 reads them back in that
     * arrangement.
     */
    constructor(function: () -> Unit, modifier: z0.r_2, options: C_2, content: v0.c_2, fourth: Int) : super(2) {
        kind = 3
        first = function
        third = modifier
        changed = options
        second = content
        this.fourth = fourth
    }

    override fun invoke(p1: n0.l, p2: Int) {
        when (kind) {
            0 -> {
                // fourth or 1 sets the lowest bit, so fourth 4 becomes 5.
                AppUtils.showItemList(first as List<*>, changed as CollectionConfig, third as z0.r_2, second as (Any?) -> Unit, p1, n0.b_2.E(fourth or 1))
            }
            1 -> {
                val state_ = first as K.l
                val function0 = changed as () -> Unit
                val modifier_ = third as z0.r_2
                val icon_ = second as C0.f_2
                y7.e_2.G(state_, function0, modifier_, icon_, p1, n0.b_2.E(fourth or 1))
            }
            2 -> {
                K.n_2.d(first as N_2, changed as () -> Unit, third as K.a_2, second as C0.f_2, p1, n0.b_2.E(fourth or 1))
            }
            3 -> {
                k0.k_2.d(first as () -> Unit, third as z0.r_2, changed as C_2, second as v0.c_2, p1, n0.b_2.E(fourth or 1))
            }
            4 -> {
                val context_2 = (first as A0_2)
                // The cast keeps the value nullable, so a null Long given to the constructor
                // reaches context_2.a as null.
                val value = changed as Long?
                val formatter = (second as E0_2)
                val modifier = (third as z0.r_2)
                // The changed flags are a fixed value here; fourth is passed as a plain argument.
                val newValue = n0.b_2.E(27649)
                context_2.a(value, fourth, formatter, modifier, p1, newValue)
            }
            else -> {
                // Any kind outside 0 to 4 lands here, and the four slots must then hold a
                // function, an M2_2, an I.d_2 and content.
                e3_2.j(first as () -> Unit, changed as M2_2, third as I.d_2, second as v0.c_2, p1, n0.b_2.E(fourth or 1))
            }
        }
    }
}
