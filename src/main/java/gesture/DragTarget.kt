/* Something that can be dragged: runs a drag block (Compose's DragScope receiver) to completion. */
package gesture

typealias DragBlock = suspend androidx.compose.foundation.gestures.DragScope.() -> Unit

interface DragTarget {
    suspend fun drag(block: DragBlock)
}
