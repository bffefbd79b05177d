package lambdas

import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.ScrollScope
import gesture.DragBlock
import kotlin.coroutines.Continuation

/**
 * Kind 3: the scroll block a drag runs in: the drag block's dragBy scrolls the scroll scope by the
 * same number of pixels.
 */
@Suppress("UNUSED_PARAMETER")
fun SuspendBlock(holder: Any, block: DragBlock, completion: Continuation<*>?, kind: Int): suspend ScrollScope.() -> Unit = {
    val scrollScope = this
    block(object : DragScope {
        override fun dragBy(pixels: Float) {
            scrollScope.scrollBy(pixels)
        }
    })
}
