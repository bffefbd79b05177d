/*
 * The zoomable library's modifier in the form app/bundle/ComposeLambda calls it in: the zoom
 * state and the double-tap handler as the compiled suspend function it holds.
 */
package app.bundle

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import net.engawapg.lib.zoomable.ZoomState
import net.engawapg.lib.zoomable.zoomable

@Suppress("UNCHECKED_CAST")
fun zoomableWith(modifier: Modifier, zoomState: ZoomState, onDoubleTap: Function2<*, *, *>): Modifier =
    modifier.zoomable(zoomState, onDoubleTap = onDoubleTap as suspend (Offset) -> Unit)
