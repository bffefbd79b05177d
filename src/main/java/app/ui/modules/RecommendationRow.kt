/*
 * Renders one recommendation group from a map entry: the key supplies the category title and the
 * value supplies the products. Every callback is stored at construction and handed to
 * ProductListContent unchanged, so the caller owns all reactions to product events. The subtitle
 * is the only part this class wires itself, reporting taps with the VCategoryRow. Callers draw the
 * group by invoking the instance with the list's height.
 */
package app.ui.modules

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dorravex.model.config.Customer
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductRecommendationKey
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.vlayout.VCategoryRow
import app.ui.modifiers.noRippleClickable as clickableArea
import labels.TextLabel
import app.ui.locals.LocalConfig as LocalVennConfig
import androidx.compose.foundation.gestures.Orientation
import app.compose.screens.resolveStyles
import app.startup2.ProductListContent
import com.dorravex.model.shared.product.ProductState

// Header row with the category title and a clickable subtitle, followed by a horizontal product list.
class RecommendationRow(
    private val entry: Map.Entry<ProductRecommendationKey, List<ProductState>>,
    private val customer: Customer?,
    private val onItemClick: (ProductState, Int) -> Unit,
    private val onWishlistClick: (ProductState) -> Unit,
    private val onShareClick: (ProductState) -> Unit,
    private val onCompareClick: (ProductState) -> Unit,
    private val onSizeSelect: (ProductState, Int) -> Unit,
    private val onImageClick: (ProductState) -> Unit,
    private val onLoadMore: (ProductState) -> Unit,
    private val onRetry: (ProductState) -> Unit,
    private val onFilter: (ProductState) -> Unit,
    private val row: VCategoryRow,
    private val onTitleClick: (VCategoryRow) -> Unit,
) {
    /**
     * The height argument sizes only the product list. The header sizes itself, so the whole
     * column is taller than height.
     */
    @Composable
    operator fun invoke(height: Dp) {
        Column {
            // The header fills the width but takes only the height its text needs.
            Row(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
                // weight(1f) gives the title all the space the subtitle leaves, which pushes the
                // subtitle to the end. A null category name shows empty text.
                TextLabel(text = entry.key.categoryName ?: "", theme = row.generateTitleTheme(), modifier = Modifier.weight(1.0f))
                // The subtitle text is read from a string resource by its numeric id. A tap passes
                // the row, not the entry, to onTitleClick.
                TextLabel(text = stringResource(id = 2131953818), theme = row.generateSubTitleTheme(), modifier = Modifier.clickableArea { onTitleClick(row) })
            }
            // Cards are a fixed 180 dp wide and styled from the ProductGridCell screen
            // configuration in LocalVennConfig. Loading is always off and the origin is PDP. The
            // entry's products go in as the list's products.
            // The list draws its own cells; it has no button-linker events to report here.
            ProductListContent(
                modifier = Modifier.height(height), isLoading = false, screenOrigin = ScreenOrigin.PDP, scrollOrientation = Orientation.Horizontal, cardOrientation = ProductCardOrientation.VERTICAL, style = LocalVennConfig.current.resolveStyles(ScreenConfigurations.ProductGridCell), options = null, itemModifier = Modifier.width(180.dp), customer = customer,
                onProductCardClicked = onItemClick, onAddToWishlistClicked = onWishlistClick, onAddToBasketClicked = onShareClick, onSubscribeToRestockNotification = onCompareClick,
                onQuantityUpdated = onSizeSelect, pagingItems = null, products = entry.value, onSaveToWishlistClicked = onImageClick,
                onNumberPickerClicked = onLoadMore, goToQuickAdd = onRetry, goToChooseProductBundle = onFilter, onOpenButtonLinkerClicked = {}
            )
        }
    }
}
