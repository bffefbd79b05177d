/* Written for app.compose.ScreenComposableRouter (its only caller; see /work/notes/uijava4.md). */
package app.vlayout

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import app.ui.modules.ProductRelationsList
import app.ui.modules.SearchBar
import com.dorravex.model.api.product.ProductRelation
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.vlayout.VProductRelations
import com.dorravex.model.vlayout.VSearchBar

/** The product page's v-layout modules ScreenComposableRouter draws (kinds 14-17). */
object VLayoutModules {
    /** The product module at index, drawn by the content lambda with the product and index. */
    @JvmStatic
    @Composable
    fun productModule(modifier: Modifier, product: ProductState, index: Int, content: @Composable (ProductState, Int) -> Unit) {
        Box(modifier) {
            content(product, index)
        }
    }

    /** The product relations module (ProductRelationsList). */
    @JvmStatic
    @Composable
    fun productRelations(item: VProductRelations, cellDims: ProductState, onRelationClicked: (ProductRelation, ProductState) -> Unit) =
        ProductRelationsList(item, cellDims, onRelationClicked)

    /**
     * A module's lifetime: its analytics events are sent once when it shows, and its total is taken
     * out of the module states when it leaves the composition (guess, from the callbacks' names).
     */
    @JvmStatic
    @Composable
    fun moduleContainer(module: ModuleConfig, removeTotalFromModuleStates: () -> Unit, sendAnalyticsEvents: (ModuleConfig) -> Unit) {
        LaunchedEffect(module) { sendAnalyticsEvents(module) }
        DisposableEffect(module) { onDispose { removeTotalFromModuleStates() } }
    }

    /** The search bar module (ProductComposables' SearchBar for a VSearchBar). */
    @JvmStatic
    @Composable
    fun searchBar(modifier: Modifier, searchBar: VSearchBar, onSearch: (String) -> Unit) =
        SearchBar(modifier, searchBar, onSearch)
}
