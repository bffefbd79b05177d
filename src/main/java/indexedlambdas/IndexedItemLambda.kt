/*
 * Row bodies of the lazy lists that app.ui.dispatch.ComposeDispatchFunction fills with a count and an
 * indexed content lambda; kind picks the row:
 * - 2: a product relation cell of the product page's relations row (ProductRelationCell): entry i of
 *   the relations, highlighted when it points at the shown product; a tap hands relation and product on;
 * - 4: a category row of the blog's category sheet (renderCategoryItem): entry i of the categories,
 *   marked when it is the selected one; a tap hands the category on.
 * The four captured values are those of the list body that built it, in its order.
 */
package indexedlambdas

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.blog2.renderCategoryItem
import app.ui.modules.ProductRelationCell
import com.dorravex.model.api.product.ProductRelation
import com.dorravex.model.config.BlogCategoryTags
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.BottomSheetStyle
import com.dorravex.model.vlayout.VProductRelations

class IndexedItemLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = when (kind) {
            2 -> {
                val relations = first as List<*>
                val product = second as ProductState
                val attributes = third as VProductRelations
                val onProductClicked = fourth as (ProductRelation, ProductState) -> Unit
                ({ ProductRelationCell(product, attributes, relations[index] as ProductRelation, onProductClicked) })
            }
            4 -> {
                val style = first as BottomSheetStyle
                val categories = second as List<*>
                val selected = third as BlogCategoryTags?
                val onSelect = fourth as (BlogCategoryTags) -> Unit
                ({ renderCategoryItem(style, categories[index] as BlogCategoryTags, selected, onSelect) })
            }
            else -> throw IllegalArgumentException("IndexedItemLambda has no row body of kind $kind")
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
