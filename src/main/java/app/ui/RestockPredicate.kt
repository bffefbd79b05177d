/*
 * What decides whether a restock control shows: the current restock setting and the state of the
 * "when restock is enabled" flag, handed together to the predicate that RestockFlowHandler runs.
 */
package app.ui

import androidx.compose.runtime.State

class RestockPredicate(
    val setting: Setting,
    val whenRestockEnabled: State<Any?>,
) {
    /** The setting's value at the moment it is asked for. */
    fun interface Setting {
        fun current(): Any?
    }
}
