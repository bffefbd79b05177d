/*
 * The Composer and layout names xh.ProductCellComposable uses: typed change checks, the current
 * locals as a call, closing a node or group, the arrangements, and the restart block setter.
 */
package xh

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope

fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)

fun Composer.changedInt(value: Int): Boolean = changed(value)

fun Composer.currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** Closes a node (true) or a replace group (false). */
fun Composer.end(isNode: Boolean) {
    if (isNode) endNode() else endReplaceGroup()
}

val Arrangement.start: Arrangement.Horizontal get() = Arrangement.Start

val Arrangement.spaceBetween: Arrangement.HorizontalOrVertical get() = Arrangement.SpaceBetween

/** The restart block of the scope (ScopeUpdateScope.updateScope); it cannot be read back. */
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.block: Function2<*, *, *>
    get() = throw UnsupportedOperationException("write-only")
    set(value) = updateScope(value as (Composer, Int) -> Unit)
