/*
 * Records the selected variant's id after passing the matching image's index to J_2.s with the
 * scheduler.
 */
package app.gallery

import androidx.compose.foundation.pager.PagerState as J_2
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import androidx.compose.runtime.MutableState as a0_2

class SelectedVariantUpdate(val product: ProductState, val imageId: String, val scheduler: J_2, val variant: ProductVariationState, val selectedIdState: a0_2<String?>) {
    suspend fun updateSelectedId() {
        val images = product.product?.images ?: return
        // indexOfFirst gives -1 when no image id matches, and then no scroll is requested.
        val variantIndex = images.indexOfFirst {
                imageId == it.imageId
            }
        if (variantIndex >= 0) scheduler.requestScrollToPage(variantIndex)
        selectedIdState.value = variant.id
    }
}
