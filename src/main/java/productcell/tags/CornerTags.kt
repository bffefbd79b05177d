/*
 * A product image's corner tag in productcell.compose's cells: cornerTagModifier places it along
 * the top edge of the image box at the side its alignment names (app.ui.layout.cornerTagModifier),
 * cornerTagGate draws it for the product (app.product.tags.ProductCornerTag decides per product).
 */
package productcell.tags

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.product.tags.ProductCornerTag
import com.dorravex.model.config.Alignment as TagAlignment
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.product.CornerTag

fun BoxWithConstraintsScope.cornerTagModifier(alignment: TagAlignment?): Modifier =
    app.ui.layout.cornerTagModifier(this, alignment)

@Composable
fun cornerTagGate(modifier: Modifier, tag: CornerTag, state: ProductState) {
    ProductCornerTag(modifier, tag, state)
}
