/*
 * Renders product-page modules from a ModuleConfig: recommendation lists, related-product
 * selectors and a tag carousel. Each entry composable casts moduleConfig.newAttributes to its
 * module's attribute type, so the config must carry the matching type or the cast throws.
 * ProductRelations passes the work to ProductRelationsList. That function reads relations from the
 * ProductState, lays them out as a wrapping grid or a horizontal scroll, and draws each one with
 * ProductRelationCell. Callbacks are forwarded unchanged to the cells, and no state is held here.
 */
package app.ui.modules

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorravex.model.api.product.ProductRelation
import com.dorravex.model.config.Alignment as ConfigAlignment
import com.dorravex.model.config.Customer
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductRecommendationKey
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import com.dorravex.model.vlayout.VProductRecommendations
import com.dorravex.model.vlayout.VProductRelations
import com.dorravex.model.vlayout.VProductRelationsDisplaySource
import com.dorravex.model.vlayout.VProductRelationsDisplayType
import com.dorravex.model.vlayout.VProductTagCarousel
import app.ui.modifiers.applyBackgroundColor
import app.ui.modifiers.padding
import app.compose.screens.ThemedImage
import labels.LabelContent
import androidx.compose.foundation.clickable

/**
 * Draws one column per recommendation list that belongs to this module, so a null map or one with
 * no matching non-empty list draws nothing.
 */
@Composable
fun ProductRecommendations(
    moduleConfig: ModuleConfig, customer: Customer?, data: Map<ProductRecommendationKey, List<ProductRecommendation>>?,
    onProductCardClicked: (ProductState, Int) -> Unit,
    onAddToWishlistClicked: (String) -> Unit, onAddToBasketClicked: (String) -> Unit,
    onSubscribeToRestockNotification: (String) -> Unit,
    onQuantityUpdated: (ProductState, Int) -> Unit,
    onOpenButtonLinkerClicked: (String) -> Unit,
    onNumberPickerClicked: (String) -> Unit,
    goToChooseProductBundle: (String) -> Unit, goToQuickAdd: (String) -> Unit
) {
    val attrs = moduleConfig.newAttributes as VProductRecommendations
    // Keeps only entries whose key uuid equals this module's uuid; for example, with lists keyed
    // for modules A and B and moduleConfig.uuid equal to A, only A's list is rendered.
    val filtered =
        data?.filter { entry -> entry.key.uuid == moduleConfig.uuid && entry.value.isNotEmpty() }
    filtered?.forEach { (_, currentData) ->
        Column(modifier = Modifier.applyBackgroundColor(attrs.productRecommendationBackground?.color).padding(horizontal = attrs.padding.dp)) {
            // Cards have a fixed size of 180 and vertical orientation. Styles are resolved from
            // LocalCustomer.current, while the customer parameter is passed separately to the list
            // and its cells.
            ProductListPreview(
                productSize = 180, productList = currentData,
                styles = resolveStyles<ProductItemStyles>(
                    LocalCustomer.current,
                    ScreenConfigurations.ProductGridCell
                ),
                orientation = ProductCardOrientation.VERTICAL, productCellOptions = ProductCellOptions(),
                renderOrigin = ScreenOrigin.PDP,
                customer = customer,
                content = { product ->
                    SmartSearchCellContent(
                        attrs, product, customer, onProductCardClicked, onAddToWishlistClicked,
                        onAddToBasketClicked, onSubscribeToRestockNotification, onQuantityUpdated, onOpenButtonLinkerClicked,
                        onNumberPickerClicked, goToQuickAdd, goToChooseProductBundle
                    )
                })
        }
    }
}

@Composable
fun ProductRelations(
    moduleConfig: ModuleConfig,
    state: ProductState?,
    onProductClicked: (ProductRelation, ProductState) -> Unit
) {
    val viewModel = moduleConfig.newAttributes as VProductRelations
    ProductRelationsList(viewModel, state, onProductClicked)
}

@Composable
fun ProductRelationCell(state: ProductState, viewModel: VProductRelations, pdpData: ProductRelation, onProductClicked: (ProductRelation, ProductState) -> Unit) {
    // Highlights the relation pointing at the product being shown: when the state id equals the
    // relation's productId, selectedButton styling is used, otherwise button.
    val theme = if (state.id == pdpData.productId) viewModel.selectedButton else viewModel.button
    // Modifier order matters: the margin sits outside the border and background, the inner padding
    // sits inside them, and the click area covers the padded content.
    Box(
        modifier = Modifier.padding(theme?.margin).applyBorderStyle(theme?.backgroundColor, theme?.borderStyle)
            .padding(theme?.padding).clickable {
                onProductClicked(pdpData, state)
            }
    ) {
        when (viewModel.display.source) {
            VProductRelationsDisplaySource.SwatchColor -> {
                // A missing swatch size gives a 0 by 0 box, so the colour is not visible although
                // the cell keeps its padding and border.
                Box(
                    Modifier.size(
                        (theme?.swatchColorSize?.width ?: 0f).dp,
                        (theme?.swatchColorSize?.height ?: 0f).dp
                    )
                        .applyBackgroundColor(pdpData.swatchColor)
                )
            }

            VProductRelationsDisplaySource.Image -> {
                ThemedImage(image = pdpData.image, style = theme?.image)
            }

            VProductRelationsDisplaySource.Text -> {
                // A null title shows an empty label rather than skipping the cell.
                LabelContent(
                    text = pdpData.title ?: "",
                    secondaryText = theme?.text
                )
            }

            else -> {}
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ProductRelationsList(attributes: VProductRelations, state: ProductState?, onProductClicked: (ProductRelation, ProductState) -> Unit) {
    // The configured source value selects which relation list to read; a null state yields null
    // data.
    val data = state?.getProductRelation(attributes.source?.value)
    // Returns before any layout when there are no relations, so the module takes no space on
    // screen.
    if (data.isNullOrEmpty()) return
    Column(
        modifier = Modifier.fillMaxWidth()
            .applyBackgroundColor(attributes.backgroundColor)
            .padding(attributes.padding),
        horizontalAlignment = when (attributes.alignment) {
            // RIGHT maps to End and CENTER to centred; any other value, including null, aligns to
            // the start.
            ConfigAlignment.RIGHT -> Alignment.End
            ConfigAlignment.CENTER -> Alignment.CenterHorizontally
            else -> Alignment.Start
        }
    ) {
        when (attributes.display.type) {
            VProductRelationsDisplayType.GRID -> {
                // The grid wraps cells onto new lines and uses both horizontal and vertical
                // spacing, each defaulting to 0dp when not configured.
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy((attributes.cellSpacing?.horizontal?.toFloat() ?: 0f).dp),
                    verticalArrangement = Arrangement.spacedBy((attributes.cellSpacing?.vertical?.toFloat() ?: 0f).dp)
                ) {
                    // State cannot be null here because data was read from it, so the let block
                    // always runs.
                    data.forEach { relation ->
                        state?.let { ProductRelationCell(it, attributes, relation, onProductClicked) }
                    }
                }
            }

            VProductRelationsDisplayType.SCROLL -> {
                // Only horizontal spacing applies, because a scroll keeps every cell on a single
                // line.
                LazyRow(
                    horizontalArrangement = Arrangement.spacedBy((attributes.cellSpacing?.horizontal?.toFloat() ?: 0f).dp)
                ) {
                    items(data) { relation ->
                        state?.let { ProductRelationCell(it, attributes, relation, onProductClicked) }
                    }
                }
            }
        }
    }
}

@Composable
fun ProductTagCarousel(moduleConfig: ModuleConfig, state: ProductState?) {
    val attrs = moduleConfig.newAttributes as VProductTagCarousel
    // Keeps the product tags whose key (the text before ':') is one of the configured tags.
    val tags =
        (state?.product?.tagsSeparated ?: emptyList()).filter { tag ->
            val key = tag.substringBefore(":")
            // A tag such as "color:red" is kept when a configured tag has key "color"; a tag with
            // no ':' uses the whole tag as its key.
            attrs.tags.any { it.key == key }
        }
    // Nothing is drawn when no tag matches, so the module takes no space.
    if (tags.isNotEmpty()) {
        Row(
            modifier = (moduleConfig.height?.let {
                // A configured height is truncated to whole dp, so 44.7 becomes 44dp; without one,
                // the row wraps its content.
                Modifier.height(it.toInt().dp)
            } ?: Modifier).fillMaxWidth()
                .applyBackgroundColor(attrs.backgroundColor?.color),
            horizontalArrangement = Arrangement.Start
        ) { ProductTagList(attrs, tags) }
    }
}
