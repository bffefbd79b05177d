/*
 * Holds one of two composable calls until the lambda is invoked with a composer and an int. The
 * first secondary constructor sets kind 1 and the second sets kind 0. Both store their arguments
 * in shared untyped fields. The matching branch casts those fields back to its constructor's types
 * before forwarding them with the flags.
 */
package app.chat

import P.s0_2
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import ro.I_2

class ComposeBlockLambda private constructor(
    val kind: Int,
    val scope: Any?,
    val onDismiss: () -> Unit,
    val product: Any?,
    val modifier: z0.r_2,
    val enabled: Boolean,
    val label: Any?,
    val options: Any?,
    val flags: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    constructor(
        scope: K.l,
        onDismiss: () -> Unit,
        product: C0.f_2,
        modifier: z0.r_2,
        enabled: Boolean,
        label: () -> Unit,
        options: v0.c_2,
        flags: Int,
    ) : this(1, scope, onDismiss, product, modifier, enabled, label, options, flags)

    constructor(
        scope: s0_2,
        product: J5.d_2,
        label: J5.h_2,
        options: J5.e_2,
        enabled: Boolean,
        modifier: z0.r_2,
        onDismiss: () -> Unit,
        flags: Int,
    ) : this(0, scope, onDismiss, product, modifier, enabled, label, options, flags)

    override fun invoke(a: Any?, b: Any?): Any? {
        val composer = a as n0.l
        (b as Number).toInt()
        // Kind 0 yields Unit, and kind 1 yields whatever y7.e_2.H returns.
        return when (kind) {
            0 -> invokeA(composer)
            else -> invokeB(composer)
        }
    }

    /**
     * Both branches pass flags with the lowest bit forced on, so 6 becomes 7 and 7 stays 7.
     */
    private fun invokeA(a: n0.l) {
        I_2.j(
            scope as s0_2,
            product as J5.d_2,
            label as J5.h_2,
            options as J5.e_2,
            enabled,
            modifier,
            onDismiss,
            a,
            n0.b_2.E(flags or 1),
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun invokeB(a: n0.l) = y7.e_2.H(
        scope as K.l,
        onDismiss,
        product as C0.f_2,
        modifier,
        enabled,
        label as () -> Unit,
        options as v0.c_2,
        a,
        n0.b_2.E(flags or 1),
    )
}
