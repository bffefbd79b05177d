/*
 * Holds one of two composable calls until the lambda is invoked with a composer and an int. The
 * first secondary constructor sets kind 1 and the second sets kind 0. Both store their arguments
 * in shared untyped fields. The matching branch casts those fields back to its constructor's types
 * before forwarding them with the flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.chat

import androidx.compose.foundation.layout.PaddingValues as s0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import runtime.ComposeUtils
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import ro.I_2
import androidx.compose.foundation.contextmenu.ContextMenuArea
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.runtime.Composable
import app.concierge.composeInto

class ComposeBlockLambda private constructor(
    val kind: Int,
    val scope: Any?,
    val onDismiss: () -> Unit,
    val product: Any?,
    val modifier: Modifier,
    val enabled: Boolean,
    val label: Any?,
    val options: Any?,
    val flags: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    constructor(
        scope: ContextMenuState,
        onDismiss: () -> Unit,
        product: ContextMenuScope.() -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        label: () -> Unit,
        options: ComposableLambda,
        flags: Int,
    ) : this(1, scope, onDismiss, product, modifier, enabled, label, options, flags)

    constructor(
        scope: s0_2,
        product: J5.d_2,
        label: J5.h_2,
        options: J5.e_2,
        enabled: Boolean,
        modifier: Modifier,
        onDismiss: () -> Unit,
        flags: Int,
    ) : this(0, scope, onDismiss, product, modifier, enabled, label, options, flags)

    override fun invoke(a: Any?, b: Any?): Any? {
        val composer = a as Composer
        (b as Number).toInt()
        // Kind 0 yields Unit, and kind 1 yields whatever ContextMenuArea returns.
        return when (kind) {
            0 -> invokeA(composer)
            else -> invokeB(composer)
        }
    }

    /**
     * Both branches pass flags with the lowest bit forced on, so 6 becomes 7 and 7 stays 7.
     */
    private fun invokeA(a: Composer) {
        I_2.j(
            scope as s0_2,
            product as J5.d_2,
            label as J5.h_2,
            options as J5.e_2,
            enabled,
            modifier,
            onDismiss,
            a,
            ComposeUtils.updateChangedFlags(flags or 1),
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun invokeB(a: Composer) = composeInto(a, ComposeUtils.updateChangedFlags(flags or 1)) { ContextMenuArea(
        scope as ContextMenuState,
        onDismiss,
        product as ContextMenuScope.() -> Unit,
        modifier,
        enabled,
        label as () -> Unit,
        options as @Composable () -> Unit,
    ) }
}
