/*
 * A picker's state: the index of the entry picked in it (0 until one is picked), which Compose
 * observes. LazyValueFactory kind 4 reads it.
 */
package app.picker

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue

class PickerState(selection: Int = 0) {
    var selection: Int by mutableIntStateOf(selection)
}
