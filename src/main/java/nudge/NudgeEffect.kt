/*
 * The effect AppHelpers.swipeableImageGallery launches once per config and product: the image
 * swipe nudge (ImageSwipeNudge) on the gallery's shared offset.
 */
package nudge

import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableFloatState
import app.plp.gallery.ImageSwipeNudge
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ImageSwipeConfig
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class NudgeEffect(
    private val config: ImageSwipeConfig?,
    private val state: ProductState,
    private val origin: ScreenOrigin,
    private val offset: FloatState,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ImageSwipeNudge(config, state, origin, offset as MutableFloatState)()
    }
}
