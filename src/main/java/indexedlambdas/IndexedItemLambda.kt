/*
 * Row bodies of the lazy lists that app.ui.dispatch.ComposeDispatchFunction fills with a count and an
 * indexed content lambda; kind picks the row:
 * - 2: a product relation cell of the product page's relations row (ProductRelationCell): entry i of
 *   the relations, highlighted when it points at the shown product; a tap hands relation and product on;
 * - 4: a category row of the blog's category sheet (renderCategoryItem): entry i of the categories,
 *   marked when it is the selected one; a tap hands the category on;
 * - 5: a cell of the endless swatch row (its count is Int.MAX_VALUE): entry i modulo the swatches'
 *   count, placed by the given alignment, in bold when it is the current swatch (while the colour
 *   filter attribute is set); a tap makes it the current swatch.
 * The four captured values are those of the list body that built it, in its order.
 */
package indexedlambdas

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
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
            5 -> {
                val swatches = first as List<*>
                val colorFilterAttribute = second as State<*>
                val currentSwatchName = third as MutableState<Any?>
                val align = fourth as Alignment
                ({
                    if (swatches.isNotEmpty()) {
                        val name = swatches[index % swatches.size].toString()
                        val isCurrent = colorFilterAttribute.value != null && currentSwatchName.value == name
                        Box(Modifier.clickable { currentSwatchName.value = name }.padding(8.dp), contentAlignment = align) {
                            Text(name, fontWeight = if (isCurrent) FontWeight.Bold else FontWeight.Normal)
                        }
                    }
                })
            }
            else -> throw IllegalArgumentException("IndexedItemLambda has no row body of kind $kind")
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
