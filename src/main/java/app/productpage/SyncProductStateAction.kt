/*
 * Puts the images the page service loaded for the product page's custom image grid modules into
 * the page data, under each grid's uuid (syncProductState hands it to emitCustomImageGrids).
 */
package app.productpage

import com.dorravex.model.vlayout.VCustomImageGridItem
import kotlinx.coroutines.flow.update

class SyncProductStateAction(private val owner: ProductDetailViewModel) :
    suspend (Map<String, List<VCustomImageGridItem>>) -> Unit {
    override suspend fun invoke(grids: Map<String, List<VCustomImageGridItem>>) {
        owner.mutableState.update { it.copy(data = it.data.copy(imageGridStateMap = it.data.imageGridStateMap + grids)) }
    }
}
