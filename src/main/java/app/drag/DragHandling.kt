/*
 * One step of a drag-to-reorder list (CategoryLazyBuilder kind 7, and the checkout screen's
 * DragHandler.onDrag): the row under the pointer's vertical position [y] (from the list's visible
 * rows) takes the dragged row's place in [items], the new index goes to [onMoved], and a pointer
 * past the top or bottom of the list scrolls it by that distance. [draggedIndex] is the index the
 * drag's offset state holds. Written from those callers: the move rule is our plainest reading
 * (nothing in the tree shows the original); [entries] is kept as they pass it.
 */
package app.drag

import app.reorder.ReorderState
import app.scroll.ScrollLambda
import androidx.compose.runtime.snapshots.SnapshotStateList

@Suppress("UNUSED_PARAMETER")
fun handleDrag(
    state: ReorderState,
    entries: List<*>,
    items: SnapshotStateList<Any?>,
    y: Float,
    draggedIndex: Int,
    onMoved: (Int) -> Unit,
    scroll: ScrollLambda,
) {
    val layout = scroll.listState.layoutInfo
    state.draggedIndex = draggedIndex
    val target = layout.visibleItemsInfo.firstOrNull { y >= it.offset && y < it.offset + it.size }?.index
    if (target != null && target != draggedIndex && draggedIndex in items.indices && target in items.indices) {
        items.add(target, items.removeAt(draggedIndex))
        state.draggedIndex = target
        onMoved(target)
    }
    if (y < layout.viewportStartOffset) {
        scroll(y - layout.viewportStartOffset)
    } else if (y > layout.viewportEndOffset) {
        scroll(y - layout.viewportEndOffset)
    }
}

/** handleDrag under the name the checkout screen's drag step (app.checkout.screens.ScreenComposable) calls it by. */
object DragHandler {
    @JvmStatic
    fun onDrag(
        state: ReorderState,
        entries: List<*>,
        items: SnapshotStateList<Any?>,
        y: Float,
        draggedIndex: Int,
        onMoved: (Int) -> Unit,
        scroll: ScrollLambda,
    ) = handleDrag(state, entries, items, y, draggedIndex, onMoved, scroll)
}
