/*
 * The emit callback the product page hands to PlpModuleDataLoader.emitCategoryModules
 * (app.productpage.syncProducts), written from that one caller: each category module's flow of
 * loaded categories is collected into the page state's categories, keyed by category id, which is
 * how the category grid and carousel renderers look them up. Failed loads change nothing.
 */
package app.productlist

import app.api.ApiSuccess
import app.productpage.ProductDetailViewModel
import com.dorravex.model.api.category.Category
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update

class ProductListAction(private val viewModel: ProductDetailViewModel) : suspend (String, Flow<*>) -> Unit {

    @Suppress("UNUSED_PARAMETER")
    override suspend fun invoke(moduleUuid: String, flow: Flow<*>) {
        flow.collect { result ->
            val loaded = ((result as? ApiSuccess<*>)?.value as? List<*>)?.filterIsInstance<Category>()
                ?: return@collect
            viewModel.state.update { it.copy(categories = it.categories + loaded.associateBy { category -> category.id }) }
        }
    }
}
