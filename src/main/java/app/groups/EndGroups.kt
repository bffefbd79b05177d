/*
 * Closes three open composer groups in the order given, innermost first: true closes a layout
 * node (endNode), false a replace group (endReplaceGroup).
 */
package app.groups

import androidx.compose.runtime.Composer

fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
    for (node in booleanArrayOf(first, second, third)) {
        if (node) composer.endNode() else composer.endReplaceGroup()
    }
}
