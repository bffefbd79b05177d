/*
 * Nudges the first product's image on the PLP, when the config enables it, by briefly shifting a
 * shared offset and then restoring it.
 */
package app.plp.gallery

import androidx.compose.runtime.MutableFloatState
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ImageSwipeConfig
import kotlinx.coroutines.delay

class ImageSwipeNudge(
    private val config: ImageSwipeConfig?,
    private val state: ProductState,
    private val origin: ScreenOrigin,
    private val offset: MutableFloatState,
) {
    suspend operator fun invoke() {
        if (config?.useNudge != true || !state.isFirstProductInList || origin != ScreenOrigin.PLP) {
            return
        }
        // After one second the offset sits at -35 for 150 ms, then returns to zero.
        delay(1000)
        offset.floatValue = -35f
        delay(150)
        offset.floatValue = 0f
    }
}
