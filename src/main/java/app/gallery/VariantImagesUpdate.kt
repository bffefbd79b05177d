/*
 * When a variant is selected, recomputes the gallery's image list from the product and writes it
 * to the shared image state only if it differs, calling J_2.s with the scheduler and 0 first.
 */
package app.gallery

import androidx.compose.foundation.pager.PagerState as J_2
import com.dorravex.model.shared.ImageConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.vlayout.ImageFilter
import com.dorravex.model.vlayout.VGallery
import androidx.compose.runtime.MutableState as a0_2

class VariantImagesUpdate(val variant: ProductVariationState?,
                          val gallery: VGallery,
                          val product: ProductState?,
                          val scheduler: J_2,
                          val imagesState: a0_2<List<ImageConfig>?>) {
    suspend fun updateImages() {
        val selectedVariant = variant ?: return
        val updatedImages =
            if (gallery.imageFilter == ImageFilter.IncludesSelectedVariantId)
                product?.let { prd ->
                    if (prd.isOutOfStock) {
                        prd.imagesList
                    } else {
                        prd.imagesList?.filter { imgConfig ->
                            imgConfig.variationIds?.contains(selectedVariant.id) ?: true
                        }
                    }
                }
            else product?.imagesList
        // A null current list differs from a computed one, so it is replaced as well.
        val currImages = imagesState.value
        if (currImages == updatedImages) return
        scheduler.requestScrollToPage(0)
        imagesState.value = updatedImages
    }
}
