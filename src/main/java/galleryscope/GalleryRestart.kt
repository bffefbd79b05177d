/*
 * Recomposes AppHelpers.swipeableImageGallery with the arguments it was first called with.
 */
package galleryscope

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.helpers2.AppHelpers
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ImageSwipeConfig
import com.dorravex.model.theme.product.ProductCellOptions
import runtime.ComposeUtils

/**
 * Keeps one call's arguments to swipeableImageGallery, including its change and default masks, so
 * the scope can repeat that call unchanged.
 */
class GalleryRestart(
    private val modifier: Modifier,
    private val config: ImageSwipeConfig?,
    private val options: ProductCellOptions,
    private val productState: ProductState,
    private val screenOrigin: ScreenOrigin,
    private val content: ComposableLambda,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * The Int the runtime passes at restart is not read.
     */
    override fun invoke(composer: Composer, force: Int) {
        // `changed or 1` forces the body to run, while defaults passes through as first given, so
        // parameters left at their defaults stay that way. For example, changed 4 becomes 5 before
        // updateChangedFlags.
        AppHelpers.swipeableImageGallery(
            modifier, config, options, productState, screenOrigin, content, composer,
            ComposeUtils.updateChangedFlags(changed or 1), defaults
        )
    }
}
