/*
 * Puts the images the page service resolved for the product page's image carousel modules into the
 * page data (ProductListRefresher hands it to loadCarousels): each carousel's images, as image grid
 * items under the carousel's uuid with their links, which is where renderImageCarousel reads the
 * loaded images of a carousel from (it falls back to the configured images without them).
 */
package app.productpage

import com.dorravex.model.vlayout.VCustomImageGridItem
import com.dorravex.model.vlayout.VImageCarouselImageConfig
import kotlinx.coroutines.flow.update

class AuxData(private val owner: ProductDetailViewModel) :
    suspend (Map<String, List<VImageCarouselImageConfig>>) -> Unit {
    override suspend fun invoke(carousels: Map<String, List<VImageCarouselImageConfig>>) {
        val grids = carousels.mapValues { (_, images) ->
            images.map { VCustomImageGridItem(imageUrl = it.imageUrl, link = it.linkConfig) }
        }
        owner.mutableState.update { it.copy(data = it.data.copy(imageGridStateMap = it.data.imageGridStateMap + grids)) }
    }
}
