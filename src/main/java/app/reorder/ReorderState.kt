/*
 * The state a drag-to-reorder list keeps for the drag handler (app.drag.handleDrag): the index of
 * the row being dragged, null when no drag runs. Written from its callers (the category list's and
 * the checkout screen's drag handlers), which only pass it on.
 */
package app.reorder

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class ReorderState {
    var draggedIndex: Int? by mutableStateOf(null)
}
