/*
 * The page content of the image showcase's pager (app.compose.ComposeDispatchLambda case 18), as the
 * composable lambda the pager calls with its scope, the page index, the Composer and the change flags:
 * the page's gallery image config when the gallery has configs, else the page's Shopify media.
 */
package app.showcase

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import app.gallery2.GalleryImagesKt
import com.dorravex.model.shared.GalleryMediaList
import com.dorravex.model.api.product.ShopifyMedia

class ShowcasePagerContent(
    @JvmField val kind: Int,
    @JvmField val mediaList: GalleryMediaList?,
    @JvmField val shopifyMedia: List<ShopifyMedia>?,
) : Function4<PagerScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int) {
        // The pager's page count (ActionDispatcher kind 23) counts the configs when they exist.
        val configs = mediaList?.imageConfigs
        if (configs != null) {
            GalleryImagesKt.ImageLayoutModifier(configs.getOrNull(page)?.url, true, composer, 0x30)
        } else {
            GalleryImagesKt.ImageLayoutModifier(shopifyMedia?.getOrNull(page)?.src, false, composer, 0x30)
        }
    }
}
