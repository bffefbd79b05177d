/*
 * The page-data update MapUpdateContinuation (kind 0) and MapSwitchContinuation (kind 1) hand to
 * HomeViewModel.update: the received map of per-module images is merged into the page data, kind 0
 * into the custom image grids, kind 1 into the image carousels (which flow feeds which kind is a
 * guess: the two PlpModuleDataLoader emitters that emit such maps are emitCustomImageGrids and
 * emitImageCarousels).
 */
package app.home

import com.dorravex.model.shared.PageData
import com.dorravex.model.vlayout.VCustomImageGridItem
import com.dorravex.model.vlayout.VImageCarouselImageConfig

class MapStateUpdate(val kind: Int, val data: Map<*, *>?) : Function1<PageData, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(page: PageData): Any? = when (kind) {
        0 -> page.copy(imageGridStateMap = page.imageGridStateMap + (data.orEmpty() as Map<String, List<VCustomImageGridItem>>))
        else -> page.copy(imageCarouselStateMap = page.imageCarouselStateMap + (data.orEmpty() as Map<String, List<VImageCarouselImageConfig>>))
    }
}
