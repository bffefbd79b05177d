/*
 * The double-tap handler of a zoomable image (app/bundle/ComposeLambda kind 27, the media
 * gallery): toggles the zoom state between its normal scale and 2.5 times, centred on the tapped
 * point, in the screen's coroutine scope.
 */
package zoom

import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.engawapg.lib.zoomable.ZoomState
import net.engawapg.lib.zoomable.toggleScale

class ZoomGestureHandler(
    val zoomState: ZoomState,
    val scope: CoroutineScope,
    val continuation: Continuation<*>?,
) : suspend (Offset) -> Unit {
    override suspend fun invoke(position: Offset) {
        scope.launch { zoomState.toggleScale(2.5f, position) }
    }
}
