/*
 * Builds a FlowRowScope lambda that shows the first visibleCount related products as clickable
 * images, highlighting the one whose id matches the product itself. An optional "+N" see-more
 * label follows the images. Clicking the label sets visibleCountState to the full count and sets
 * seeMoreDismissed. A caller that reads those states then shows every product and hides the label
 * on the next composition.
 */
package app.ui.modules

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.foundation.clickable
import com.dorravex.model.api.product.RelatedProduct
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.VennTextStyle
import com.dorravex.model.vlayout.VRelatedProductsGrid
import app.compose.screens.UrlImage
import labels.LabelWithDefaults
import app.ui.modifiers.conditional

/**
 * visibleCount must lie between 0 and the number of related product ids, or subList throws
 * IndexOutOfBoundsException.
 */
@OptIn(ExperimentalLayoutApi::class)
fun RelatedProductsContent(
    productState: ProductState,
    visibleCount: Int,
    productGrid: VRelatedProductsGrid,
    onProductClick: Function2<RelatedProduct, ProductState, Unit>,
    showSeeMore: MutableState<Boolean>,
    seeMoreDismissed: MutableState<Boolean>,
    visibleCountState: MutableIntState
): @Composable FlowRowScope.() -> Unit = {
    val subList = productState.relatedProductIds.subList(0, visibleCount)
    for (product in subList) {
        val isCurrentProduct = (product.productId == productState.id)
        // Only the entry matching the current product gets highlightSelected; the others keep the
        // plain modifier.
        val productModifier = Modifier.conditional(isCurrentProduct, null) {
            highlightSelected(productGrid)
        }
        UrlImage(
            modifier = productModifier.clickable { onProductClick(product, productState) },
            url = product.image,
            theme = productGrid.productImage
        )
    }

    if (showSeeMore.value && !seeMoreDismissed.value) {
        // The count subtracts visibleCount; for example, 10 related ids with three shown
        // give the title "+7".
        val remainingCount = productState.relatedProductIds.size - visibleCount
        val buttonTitle = "+$remainingCount"
        // Without a configured seeMoreButton theme, the label falls back to black text of size 16.
        val movedContent = productGrid.seeMoreButton ?: LabelTheme(
            textStyle = VennTextStyle(fontSize = 16, textColor = "#000000")
        )
        LabelWithDefaults(
            text = buttonTitle,
            theme = movedContent,
            onClick = {
                visibleCountState.intValue = productState.relatedProductIds.size
                seeMoreDismissed.value = true
            }
        )
    }
}
