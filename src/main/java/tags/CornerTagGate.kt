/*
 * A product image's corner tag at [alignment] in the cell's image box (the tag itself is
 * app.product.tags.ProductCornerTag).
 */
package tags

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.product.tags.ProductCornerTag
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.product.CornerTag

@Composable
fun BoxScope.cornerTagGate(alignment: Alignment, tag: CornerTag, state: ProductState) {
    ProductCornerTag(modifier = Modifier.align(alignment), tag = tag, state = state)
}
