/*
 * One image of the image showcase (app.compose.ComposeDispatchLambda case 18 and
 * app.showcase.ShowcasePagerContent), in the call form of callers that hold the Composer.
 */
package app.gallery2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.compose.screens.UrlImage

object GalleryImagesKt {

    /**
     * ShowcaseImage in the given Composer. [isImage] tells a configured gallery image (true) from one of
     * the product's Shopify media (false); both are drawn the same way.
     */
    fun ImageLayoutModifier(url: String?, isImage: Boolean, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { ShowcaseImage(url) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}

/** The image at [url] across the full width, whole (scaled to fit); nothing without a url. */
@Composable
fun ShowcaseImage(url: String?) {
    if (url != null) {
        UrlImage(modifier = Modifier.fillMaxWidth(), url = url, contentScale = ContentScale.FillWidth)
    }
}
