/*
 * What app.internal.ComposeLayoutFunction calls under its own names: the composer's skipping flag,
 * key hash and locals, node reuse, the start arrangement and centred alignment, the row's insets,
 * and the entry its mode-1 saver writes out.
 * Guesses: the row's minimum width (48, a touch target) and horizontal padding (16) are our choice;
 * nothing in the tree gives them.
 */
package app.internal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ui.Alignments
import ui.ModifierRoot

fun Composer.isSkipping(): Boolean = skipping

fun Composer.skipToEnd() = skipToGroupEnd()

val Composer.compoundHash: Int get() = compoundKeyHash

fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap

fun Composer.reuseNode() = useNode()

/** endNode(); the flag the compiled call passes changes nothing. */
@Suppress("UNUSED_PARAMETER")
fun Composer.endNode(flag: Boolean) = endNode()

val Arrangement.startArrangement: Arrangement.Horizontal get() = Arrangement.Start

val Alignments.centerVertical: Alignment.Vertical get() = Alignment.CenterVertically

val ModifierRoot.empty: Modifier get() = Modifier

object RowMetrics {
    const val startInset: Float = 48f
    const val horizontalInset: Float = 16f
}

/** An entry ComposeLayoutFunction's mode-1 saver writes out as [current value, state's value, key]. */
class SavedEntry(val key: Any?, val state: State<*>, private val value: Any?) {
    fun currentValue(): Any? = value
}

fun State<*>.readValue(): Any? = value
