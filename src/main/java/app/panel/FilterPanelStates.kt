/*
 * States of the two plain choice panels the pooled bodies draw (ComposeLambda kinds 2 and 3): a
 * filter panel where several values can be picked, and an options panel where one value is picked.
 */
package app.panel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** The filter panel: its title, its values and the set of picked values. */
class FilterPanelState(
    val title: String,
    val values: List<String>,
    val selected: MutableState<Set<String>> = mutableStateOf(emptySet()),
) {
    /** Picks the value if it was not picked, else drops it. */
    fun toggle(value: String) {
        selected.value = if (value in selected.value) selected.value - value else selected.value + value
    }
}

/** The options panel: its title, its options and the one picked option (null: none yet). */
class OptionsPanelState(
    val title: String,
    val options: List<String>,
    val selected: MutableState<String?> = mutableStateOf(null),
)
