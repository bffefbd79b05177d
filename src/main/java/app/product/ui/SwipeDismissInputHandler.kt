/*
 * The swipe handler of a story's product row: dragging the row down further than offset hides it
 * (visibility false); upward drags are ignored. kind tells the row's two states apart (0 while the
 * products load, 1 once they show); both dismiss the same way.
 */
package app.product.ui

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class SwipeDismissInputHandler(
    private val offset: FloatState,
    private val visibility: MutableState<Boolean>,
    val kind: Int,
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        var dragged = 0f
        detectVerticalDragGestures(onDragStart = { dragged = 0f }) { _, dragAmount ->
            dragged += dragAmount
            if (dragged > offset.floatValue) {
                visibility.value = false
            }
        }
    }
}
