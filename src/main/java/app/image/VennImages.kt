/* The themed remote image under the name the blog's back button calls (app.blog.ui.ActivityLambda): ThemedImage's compiled form. */
package app.image

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import app.compose.screens.ImageComposablesKt
import com.dorravex.model.theme.base.ImageTheme

/**
 * Gives Java callers one static entry point, reached as VennImages.image without an instance, with
 * no state of its own.
 */
object VennImages {
    /**
     * Hands all sixteen arguments, Composer and change flags included, to ThemedImage unchanged
     * and in the same order, and returns its result; so nulls and the defaults mask reach
     * ThemedImage exactly as the caller passed them.
     */
    @JvmStatic
    fun image(
        modifier: Modifier?, url: String?, fallbackResId: Int?, imageTheme: ImageTheme?, isVisible: Boolean,
        enableShimmer: Boolean, contentScale: ContentScale?, colorFilter: ColorFilter?, resizeToScreen: Boolean,
        onLoading: Function0<Unit>?, onSuccess: Function0<Unit>?, errorResId: Int?, composer: Composer, changed: Int,
        changed1: Int, defaults: Int,
    ) = ImageComposablesKt.ThemedImage(
        modifier, url, fallbackResId, imageTheme, isVisible, enableShimmer, contentScale, colorFilter, resizeToScreen,
        onLoading, onSuccess, errorResId, composer, changed, changed1, defaults,
    )
}
