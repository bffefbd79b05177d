/*
 * Suspend function object that animates the zoom state to the scale offset, around the position
 * packed in durationMillis (an Offset's packed value), with a Float spring spec.
 */
package app.gallery2

import androidx.compose.animation.core.spring
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope as C_2
import net.engawapg.lib.zoomable.ZoomState as w_2

class ScrollAnimationLambda(
    val scrollState: w_2,
    val offset: Float,
    val durationMillis: Long,
) : suspend (C_2) -> Unit {
    /** The decompiled callers' form (app.gallery2.GalleryPreloadJob), with the unused continuation. */
    constructor(scrollState: w_2, offset: Float, durationMillis: Long, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) :
        this(scrollState, offset, durationMillis)

    override suspend fun invoke(scope: C_2) {
        val animationSpec = spring<Float>()
        scrollState.changeScale(offset, Offset(durationMillis), animationSpec)
    }
}
