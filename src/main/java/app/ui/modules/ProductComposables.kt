/*
 * Renders product-page modules from a ModuleConfig: recommendation lists, related-product
 * selectors and a tag carousel. Each entry composable casts moduleConfig.newAttributes to its
 * module's attribute type, so the config must carry the matching type or the cast throws.
 * ProductRelations passes the work to ProductRelationsList. That function reads relations from the
 * ProductState, lays them out as a wrapping grid or a horizontal scroll, and draws each one with
 * ProductRelationCell. Callbacks are forwarded unchanged to the cells, and no state is held here.
 */
@file:JvmName("ProductComposables")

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
import androidx.compose.ui.layout.ContentScale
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
import com.dorravex.android.R
import app.ui.locals.LocalConfig as ConfigLocal
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Icon
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.vlayout.VProductTags
import com.dorravex.model.vlayout.VQuantitySelector
import com.dorravex.model.vlayout.VQuantitySelectorOption
import labels.LabelWithDefaults
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import app.helpers2.AppHelpers
import coil.compose.AsyncImage
import app.ui.helpers2.UiHelpers.parseColorOrDefault as colorOrDefault
import colors.toColor
import com.dorravex.model.api.product.JudgeMeResponse
import com.dorravex.model.api.product.RelatedProduct
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.VennTextStyle
import com.dorravex.model.vlayout.VRelatedProductsCarousel
import com.dorravex.model.vlayout.VRelatedProductsGrid
import com.dorravex.model.vlayout.VRelatedProductsSelector
import com.dorravex.model.vlayout.VReviewCards
import app.ui.modifiers.conditional
import labels.LabelWithDefaults as Label
import labels.TextLabel
import app.ui.modifiers.applyBackgroundColor as backgroundColor
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import com.dorravex.model.vlayout.VSearchBar
import com.dorravex.model.vlayout.VSlidingButtonBar
import com.dorravex.model.vlayout.VSpacer
import kotlin.math.absoluteValue
import app.basket.formatter.CurrencyUtils
import com.dorravex.model.shared.PageData
import com.dorravex.model.shared.UserPageInputData
import com.dorravex.model.vlayout.VSubModule
import androidx.media3.datasource.cache.Cache
import app.pricing.PriceCurrencyHandler
import app.support.AppHelpers.Companion.toHorizontalArrangement
import android.text.Html
import app.config.InfoConfigProvider as AppConfigProvider
import com.dorravex.model.api.loyalty.LoyaltySummaryResponse
import com.dorravex.model.extension.toLabelAlignment
import com.dorravex.model.shared.ModuleSourceType
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.vlayout.ContentType
import com.dorravex.model.vlayout.CustomerAttribute
import com.dorravex.model.vlayout.TextBoxProductAttribute
import com.dorravex.model.vlayout.VTextBox
import java.util.Locale
import app.ui.locals.LocalConfig
import productbuttons.ProductButtons
import android.webkit.WebView
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Surface
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.viewinterop.AndroidView
import com.dorravex.model.theme.subscription.SubscriptionSelectorTheme
import com.dorravex.model.vlayout.Selections
import com.dorravex.model.vlayout.VProductInfoBar
import com.dorravex.model.vlayout.VSubscriptionSelector
import com.dorravex.model.vlayout.VVideoPlayer
import com.dorravex.model.vlayout.VWebView
import androidx.compose.ui.graphics.Color as ComposeColor
import app.product.wishlist.WishlistButton
import android.content.Context
import androidx.compose.foundation.border
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import banners.NewToVennBanner
import app.ui.helpers2.UiHelpers
import com.dorravex.model.config.OverrideStringKey
import com.dorravex.model.config.ProductCellTagConfig
import app.ui.modifiers.noRippleClickable as clickableArea
import icons.getStarIcon
import styling.backgroundWithShadow
import app.helpers2.AppUtils
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.Star
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.drawscope.clipRect
import com.dorravex.model.api.product.JudgeMeReview
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.vlayout.VProductQuantityPicker
import app.ui.border.applyBorderStyle
import labels.LabelWithDefaults as ThemedLabel
import app.ui.helpers2.UiHelpers.parseColorOrDefault
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import app.config.InfoConfigProvider
import app.ui.border.applyBorderStyle as addBorder
import app.ui.helpers2.UiHelpers.parseColorOrDefault as parseColor
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.theme.base.LinkConfig
import app.compose.screens.resolveStyles
import app.ui.modifiers.noRippleClickable
import app.compose.screens.UrlImage
import app.ui.locals.LocalInfoConfig
import app.ui.locals.LocalConfig as VennConfig
import app.ui.modifiers.applyBackgroundColor as applyScope
import com.dorravex.model.shared.ShareButtonTheme
import com.dorravex.model.vlayout.VProductPhotoGrid
import app.ui.locals.LocalInfoConfig as InfoConfigKey
import android.text.SpannableString
import app.ui.modifiers.padding as applyPadding
import app.ui.modifiers.noRippleClickable as clickableNoRipple
import app.ui.util.highlightSubstring
import app.ui.util.percentageOff
import com.dorravex.model.vlayout.VProductPriceBar
import com.dorravex.model.vlayout.VProductRatings
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material3.TextButton
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.ui.PlayerView
import com.dorravex.model.theme.basket.TextFieldTheme
import com.dorravex.model.theme.subscription.SubscriptionBackground
import com.dorravex.model.vlayout.OverlayConfig
import com.dorravex.model.vlayout.OverlayLabelSource
import styling.labelTextStyle
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import com.dorravex.model.config.ModuleType
import com.dorravex.model.vlayout.VStackImage
import com.dorravex.model.vlayout.VExpandingProductList
import com.dorravex.model.vlayout.VLoyaltyPointsSummary
import com.dorravex.model.vlayout.VLoyaltyTierTitle
import com.dorravex.model.vlayout.VProductGrid
import com.dorravex.model.vlayout.VCategoryRow
import com.dorravex.model.vlayout.VImageCarousel
import com.dorravex.model.vlayout.BorderShape
import androidx.compose.foundation.shape.CircleShape
import com.dorravex.model.vlayout.VCustomImageGridItem
import com.dorravex.model.vlayout.VCategoriesCarousel
import com.dorravex.model.vlayout.VCategoryGrid
import com.dorravex.model.api.category.Category
import com.dorravex.model.api.blog.BlogPost
import com.dorravex.model.vlayout.VBlogPostCarousel
import com.dorravex.model.vlayout.VCountdown
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.LaunchedEffect
import com.dorravex.model.vlayout.VHorizontalStackButton
import com.dorravex.model.vlayout.VFixedWidthButton
import com.dorravex.model.shared.OptionsSelectorItem
import com.dorravex.model.vlayout.VOptionsSelector
import com.dorravex.model.vlayout.OptionDisplayType
import com.dorravex.model.vlayout.VDoubleLabel
import com.dorravex.model.vlayout.VDeliveryDateInfo
import com.dorravex.model.vlayout.VLoyaltyPointsCalculator
import com.dorravex.model.vlayout.VExpandingLinkList
import com.dorravex.model.vlayout.VVirtualWalletCard
import com.dorravex.model.vlayout.VExpandingTextView
import com.dorravex.model.vlayout.VExpandingWebView
import com.dorravex.model.vlayout.DescriptionType
import com.dorravex.model.vlayout.VLoyaltyNextTierRequirements
import com.dorravex.model.config.TierPointsRequirements
import com.dorravex.model.vlayout.VLoyaltyRewardsCarousel
import com.dorravex.model.api.loyalty.LoyaltyReward
import com.dorravex.model.vlayout.LoyaltyTier

/**
 * Draws one column per recommendation list that belongs to this module, so a null map or one with
 * no matching non-empty list draws nothing.
 */
@Composable
fun ProductRecommendations(
    moduleConfig: ModuleConfig, customer: Customer?, data: Map<ProductRecommendationKey, List<ProductState>>?,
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
            AppUtils.ProductListPreview(
                cellWidth = 180f, sampleProductStates = currentData,
                productCardStyle = LocalConfig.current.resolveStyles(
                    ScreenConfigurations.ProductGridCell
                ),
                cardOrientation = ProductCardOrientation.VERTICAL, options = ProductCellOptions(),
                screenOrigin = ScreenOrigin.PDP,
                customer = customer,
                mainContent = { product, _, _, _, _, _ ->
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
        modifier = Modifier.padding(theme?.margin).applyBackgroundColor(theme?.backgroundColor, theme?.borderStyle)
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
                ThemedImage(url = pdpData.image, imageTheme = theme?.image)
            }

            VProductRelationsDisplaySource.Text -> {
                // A null title shows an empty label rather than skipping the cell.
                LabelWithDefaults(
                    text = pdpData.title ?: "",
                    theme = theme?.text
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
            ConfigAlignment.Right -> Alignment.End
            ConfigAlignment.Center -> Alignment.CenterHorizontally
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


/*
 * Renders two product-page modules in Compose: a row of quantity options and a strip of product
 * tags with an optional share icon. Both modules get their settings by casting the module config's
 * newAttributes to the expected layout type, so a config of any other type throws a
 * ClassCastException. The quantity selector keeps the chosen index in remembered state, restyles
 * the options from it, and reports the index of each tap to the caller. The tag strip works out
 * out-of-stock and sale flags from the product and from the info config read through ConfigLocal,
 * then draws the tags that match.
 */
/**
 * Renders quantity selector module
 *
 * @param moduleConfig  The module config
 * @param state         The product state
 */
@Composable
fun renderQuantitySelectorModule(
    moduleConfig: ModuleConfig,
    state: ProductState?,
    onQuantitySelectorUpdate: (Int) -> Unit
) {
    // The state argument is passed through unchanged, and the caller receives option indexes
    // rather than quantity values.
    val attrs = moduleConfig.newAttributes as VQuantitySelector

    renderQuantitySelector(
        modifier = Modifier
            .fillMaxWidth()
            .applyBackgroundColor(attrs.backgroundColor?.color)
            .padding(attrs.margin)
            .padding(attrs.padding),
        selector = attrs,
        state = state,
        onQuantitySelectorUpdate = onQuantitySelectorUpdate
    )
}

/**
 * Renders quantity selector option
 *
 * @param option The option to render
 */
@Composable
fun renderQuantitySelectorOption(
    option: VQuantitySelectorOption,
    theme: LabelTheme?,
    onQuantitySelectorUpdate: (VQuantitySelectorOption) -> Unit
) {
    LabelWithDefaults(
        modifier = Modifier
            .clickable {
                // The whole option is handed back; renderQuantitySelector ignores it and uses the
                // index it captured in the loop.
                onQuantitySelectorUpdate(option)
            },
        text = option.title,
        theme = theme
    )
}

/**
 * Draws the options in one row, styles the selected one and keeps track of which one was tapped.
 */
@Composable
fun renderQuantitySelector(
    modifier: Modifier,
    selector: VQuantitySelector,
    state: ProductState?,
    onQuantitySelectorUpdate: (Int) -> Unit
) {
    // The remember call has no keys, so defaultSelectedIndex is read only on the first
    // composition; a later selector with a different default does not reset the choice. A null
    // value means no option uses the selected style.
    val savedIndex: MutableState<Int?> = remember {
        mutableStateOf(selector.defaultSelectedIndex)
    }

    Box(
        modifier = modifier
    ) {
        // allowsScroll is nullable, and only an explicit true makes the row scroll horizontally.
        val scrollModifier = if (selector.allowsScroll == true) {
            Modifier.fillMaxWidth().horizontalScroll(rememberScrollState())
        } else {
            Modifier.fillMaxWidth()
        }
        // Horizontal placement of the options within the row
        val horizontalAlignment = when (selector.alignment) {
            // For example, CENTER centres the options, RIGHT or END pushes them to the end, and
            // LEFT, START or null falls through to Start.
            ConfigAlignment.Center -> Alignment.CenterHorizontally
            ConfigAlignment.Right, ConfigAlignment.End -> Alignment.End
            else -> Alignment.Start
        }
        Row(
            modifier = scrollModifier,
            horizontalArrangement = Arrangement.spacedBy(selector.actualCellSpacing().dp, horizontalAlignment),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null options list renders an empty row. For example, with a defaultSelectedIndex
            // of 1 and three options, only the second option gets selectedStateStyle until another
            // option is tapped.
            selector.options?.forEachIndexed { index, option ->
                renderQuantitySelectorOption(
                    option = option,
                    theme = if (index == savedIndex.value) {
                        selector.selectedStateStyle
                    } else {
                        selector.unselectedStateStyle
                    }
                ) {
                    // The state is written before the callback runs, so the tapped option is
                    // restyled on the next recomposition whatever the caller does.
                    savedIndex.value = index
                    onQuantitySelectorUpdate.invoke(index)
                }
            }
        }
    }
}

/**
 * Renders product tags module
 *
 * @param config           The module config
 * @param state            The product state
 * @param onShareUrlClicked Called when the share button is clicked
 */
@Composable
fun renderProductTags(
    config: ModuleConfig,
    state: ProductState?,
    onShareUrlClicked: (String) -> Unit
) {
    // If infoConfig is null, no tags match and only the share icon can appear.
    val attrs = config.newAttributes as VProductTags
    val infoConfig = ConfigLocal.current.infoConfig

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .applyBackgroundColor(attrs.backgroundColor?.color)
    ) {
        // Nothing is drawn inside the box when there is no product, and that includes the share
        // button.
        state?.product?.let { product ->
            val isOutOfStock = product.isOutOfStock(vennConfig = infoConfig)
            // Only the first tag whose type is "outOfStock" is used.
            val outOfStockTag = infoConfig?.productCellTags?.firstOrNull { it.type == "outOfStock" }
            // Sale status comes only from the lowest-priced variation; a product with no variation
            // counts as not on sale.
            val isOnSale = product.lowestPricedVariation?.isOnSale() ?: false

            // Show the tags when the product is out of stock with a tag for that, or when any configured tag applies
            if ((isOutOfStock && outOfStockTag != null) ||
                infoConfig?.productCellTags?.any {
                    (it.type == "sale" && isOnSale) ||
                            (it.tag != null && product.tagsSeparated.any { separated -> separated == it.tag })
                } == true
            ) {
                // The height is applied only when the config sets one; otherwise the row wraps its
                // content.
                val heightModifier = if (config.height != null) {
                    Modifier.height(config.height!!.dp)
                } else {
                    Modifier
                }
                // Unlike the quantity selector, only RIGHT maps to the end here; END falls to the
                // start.
                val rowAlignment = when (attrs.alignment) {
                    ConfigAlignment.Right -> Alignment.CenterEnd
                    ConfigAlignment.Center -> Alignment.Center
                    else -> Alignment.CenterStart
                }
                // Render tags
                Row(
                    modifier = heightModifier.align(rowAlignment)
                ) {
                    // The out-of-stock tag always comes first, and the spacer after it is added
                    // even when that tag is absent.
                    if (isOutOfStock && outOfStockTag != null) {
                        ProductCellTag(outOfStockTag)
                    }
                    Spacer(Modifier.width(attrs.tagPadding.dp))
                    // One config tag can be drawn twice. For example, a tag of type "sale" whose
                    // tag text "new" also appears in tagsSeparated produces two copies while the
                    // product is on sale.
                    infoConfig?.productCellTags?.forEach { tag ->
                        if (tag.type == "sale" && isOnSale) {
                            ProductCellTag(tag)
                            Spacer(Modifier.width(attrs.tagPadding.dp))
                        }
                        if (tag.tag != null && product.tagsSeparated.any { it == tag.tag }) {
                            ProductCellTag(tag)
                            Spacer(Modifier.width(attrs.tagPadding.dp))
                        }
                    }
                }
            }
            // The share button is drawn whether or not any tags are shown, and it sits at the end
            // of the box.
            if (attrs.displayShareButton == true) {
                Row(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_share_icon),
                        contentDescription = null,
                        modifier = Modifier
                            .size(36.dp)
                            .clickable {
                                // A null shareUrl is passed to the callback as an empty string.
                                onShareUrlClicked.invoke(state?.product?.productUrl.orEmpty())
                            }
                    )
                    Spacer(Modifier.width(attrs.tagPadding.dp))
                }
            }
        }
    }
}


/*
 * Renders the product-page modules driven by layout config: a carousel, grid and thumbnail
 * selector of related products, and a row of review cards. Each composable casts
 * `moduleConfig.newAttributes` to its own attribute type and reads sizes, colours and limits from
 * it. Each emits nothing when its product or review data is missing or empty. Card taps go back to
 * the caller through a callback that receives the related product and its index, so navigation
 * stays outside this code.
 */
/**
 * Wraps the carousel in a full-width, background-coloured row, but only when the product, a
 * non-empty related list and carousel attributes are all present; otherwise it emits nothing.
 */
@Composable
fun renderRelatedProductsCarousel(
    moduleConfig: ModuleConfig,
    product: ProductState?,
    onProductCardClicked: (RelatedProduct, Int) -> Unit,
) {
    // A safe cast, so a module whose attributes are some other type renders nothing instead of
    // throwing.
    val carousel = moduleConfig.newAttributes as? VRelatedProductsCarousel

    if (product != null && !product.product?.relatedProducts.isNullOrEmpty() && carousel != null) {
        // A configured height is truncated to whole dp (for example 120.7 becomes 120.dp); without
        // one the row wraps its content.
        Row(
            modifier = (moduleConfig.height?.let { Modifier.height(it.toInt().dp) } ?: Modifier)
                .fillMaxWidth()
                .backgroundColor(carousel.backgroundColor?.color, RectangleShape)
                .padding(Padding(top = 8, bottom = 8))
        ) {
            // Passes the nullable list and id on as they are; the guard above has already ensured
            // the list is non-empty.
            relatedProductsCarousel(
                carousel,
                product.product?.relatedProducts,
                product.product?.id,
                onProductCardClicked,
            )
        }
    }
}

/**
 * Shows related products in a wrapping grid with a see-more/see-less toggle. The page size is
 * `seeMoreLimit`, or 3 when unset, and the three remembered states hold whether the grid is
 * expanded, whether the button shows and how many ids are revealed.
 */
@Composable
fun renderRelatedProductsGrid(
    moduleConfig: ModuleConfig,
    product: ProductState?,
    onProductCardClicked: (RelatedProduct, Int) -> Unit,
) {
    // A hard cast, so this module must only be configured with `VRelatedProductsGrid` attributes
    // or composition throws.
    val relatedProductAttributes = moduleConfig.newAttributes as VRelatedProductsGrid
    val expandedState = remember { mutableStateOf<Boolean>(false) }
    val showLoadMore = remember { mutableStateOf<Boolean>(false) }
    // The initial value is read only once, so a later change to `seeMoreLimit` does not reset the
    // count until collapse.
    val loadCount = remember { mutableIntStateOf(relatedProductAttributes.seeMoreLimit ?: 3) }
    val limit = product?.relatedProductIds

    // Nothing is drawn for a missing product or an empty id list, and the early return comes after
    // the remember calls above.
    if (product == null || limit.isNullOrEmpty()) return

    val relatedProductIds = product.relatedProductIds

    // Alignment "right" pins the grid to the top end and "center" to the top centre; any other
    // value, including null, falls back to top start.
    Box(contentAlignment = when (relatedProductAttributes.alignment) {
        "right" -> Alignment.TopEnd
        "center" -> Alignment.TopCenter
        else -> Alignment.TopStart
    }, modifier = Modifier
        .fillMaxWidth(1f)
        .padding(relatedProductAttributes.padding) // Apply custom padding
    ) {

        // Works out how many ids to reveal and also sets whether the button shows. Example with a
        // limit of 3: 2 ids show 2 with no button, while 8 ids show `loadCount` (3 at first) with
        // the button.
        val gridItemsToShow = when {
            // If no items are related, show nothing
            relatedProductIds.isEmpty() -> {
                showLoadMore.value = false
                0
            }
            // If there are fewer items than the limit, show all items
            relatedProductIds.size <= (relatedProductAttributes.seeMoreLimit ?: 3) -> {
                showLoadMore.value = false
                relatedProductIds.size
            }
            // If there are more items than the limit, show load more
            else -> {
                showLoadMore.value = true
                // Once expanded, the count is capped at the list size so that `take` never asks
                // for more ids than exist.
                if (expandedState.value && loadCount.intValue > relatedProductIds.size) {
                    loadCount.intValue = relatedProductIds.size
                }
                loadCount.intValue
            }
        }

        // A count of zero skips the whole FlowRow, so no empty row or button is laid out.
        if (gridItemsToShow != 0) {
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                maxItemsInEachRow = relatedProductAttributes.maxItemsInRow ?: 4,
            ) {
                // Ids are matched against the full `products` list. An id with no match or no
                // images is skipped, so fewer cards than `gridItemsToShow` may appear, and `index`
                // stays the id's position in `relatedProductIds`.
                val products = product.product?.relatedProducts
                product.relatedProductIds.take(gridItemsToShow).forEachIndexed { index, relatedId ->
                    products?.find { relatedId.productId == it.productId }?.let { relatedProduct ->
                        if (!relatedProduct.image.isNullOrEmpty()) {
                            relatedProduct.RelatedProductCard(
                                relatedProductAttributes = relatedProductAttributes,
                                index = index,
                                onProductCardClicked = onProductCardClicked,
                            )
                        }
                    }
                }
                // The size check repeats the branch condition, so the button only appears while
                // there are more ids than one page.
                if (showLoadMore.value && product.relatedProductIds.size > (relatedProductAttributes.seeMoreLimit
                        ?: 3)
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Center,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                    ) {
                        // Reveals one more page and clamps at the end. Example: 8 ids and a limit
                        // of 3 go from 3 to 6; 5 ids go from 3 to 6, which is clamped to 5 and
                        // hides the button.
                        val loadMoreClick = {
                            val increment = relatedProductAttributes.seeMoreLimit ?: 3
                            loadCount.intValue += increment
                            if (loadCount.intValue >= product.relatedProductIds.size) {
                                loadCount.intValue = product.relatedProductIds.size
                                showLoadMore.value = false
                            }
                        }
                        // Collapsing restores the count to a single page, so the next expand again
                        // starts from the first page.
                        val collapseClick = {
                            expandedState.value = false
                            loadCount.intValue = relatedProductAttributes.seeMoreLimit ?: 3
                        }
                        // While collapsed, a tap both marks the grid expanded and loads the next
                        // page. Once expanded, the same button collapses, so each expand adds
                        // exactly one page.
                        val onClick =
                            if (expandedState.value) {
                                collapseClick
                            } else {
                                {
                                    expandedState.value = true
                                    loadMoreClick()
                                }
                            }

                        // The label follows the expanded flag, matching the action chosen for
                        // `onClick` above.
                        val text =
                            if (expandedState.value) {
                                R.string.shopify__see_less
                            } else {
                                R.string.shopify__see_more
                            }

                        // When neither colour is configured, `color` stays null and is passed to
                        // the button as null.
                        val color =
                            if (expandedState.value) {
                                relatedProductAttributes.seeLessColor?.color?.toColor()
                            } else {
                                relatedProductAttributes.seeMoreColor?.color?.toColor()
                            }?.let {
                                SolidColor(it)
                            }

                        SeeMoreButton(
                            onClick = onClick,
                            label = text, color = color
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows related products as a horizontal strip of 80dp thumbnails that the user taps to pick one.
 * The left padding value is reused as the gap between thumbnails.
 */
@Composable
fun renderRelatedProductsSelector(
    moduleConfig: ModuleConfig,
    product: ProductState?,
    onProductClicked: (RelatedProduct, Int) -> Unit,
) {
    // A safe cast; together with the guard below, a module with other attribute types, no product
    // or no related products draws nothing.
    val relatedProductAttributes = moduleConfig.newAttributes as? VRelatedProductsSelector

    if (product == null || product.product?.relatedProducts.isNullOrEmpty() || relatedProductAttributes == null) return

    val relatedProducts: List<RelatedProduct>? = product.product?.relatedProducts

    // The repeated null check lets the compiler treat `relatedProducts` as non-null in the loop
    // below.
    if (relatedProducts == null) return

    // Only `padding.left` is read, and it becomes item spacing rather than padding; without it the
    // thumbnails touch.
    val horizontalSpace = relatedProductAttributes.padding?.left?.dp ?: 0.dp
    LazyRow(
        modifier = Modifier
            .conditional(moduleConfig.height != null, null) {
                // A configured height is truncated to whole dp; otherwise the modifier is returned
                // unchanged.
                moduleConfig.height?.let { height(it.toInt().dp) } ?: this
            }
            .backgroundColor(relatedProductAttributes.backgroundColor?.color, RectangleShape)
            .padding(Padding(top = 8, bottom = 8)),
        horizontalArrangement = Arrangement.spacedBy(horizontalSpace)
    ) {
        // Add related products
        relatedProducts.forEachIndexed { pIndex, product ->

            if (!product.image.isNullOrEmpty()) {
                // Keys join the module identifier with the product's list position, for example
                // "sel" and 2 give "sel2". Products without images get no item but still use up an
                // index, so `pIndex` passed to the callback is the position in the full list.
                item(key = "${relatedProductAttributes.identifier}${pIndex}") {

                    // Only the first image is loaded; the guard above ensures the list has at
                    // least one.
                    AsyncImage(
                        model = product.image,
                        contentDescription = stringResource(id = R.string.shopify__related_product_card),
                        modifier = Modifier
                            .size(80.dp)
                            .clickable {
                                onProductClicked(
                                    product, pIndex
                                )
                            })
                }
            }
        }
    }
}

/**
 * Draws a review section: a title, an optional average rating and review count, then a
 * horizontally scrolling row of review cards. The section is skipped entirely when there are no
 * reviews.
 */
@Composable
fun reviewCards(
    moduleConfig: ModuleConfig,
    judgemeProducts: JudgeMeResponse?,
) {
    // A hard cast, so this module must be configured with `VReviewCards` attributes or composition
    // throws.
    val reviewCard = moduleConfig.newAttributes as VReviewCards
    val reviews = judgemeProducts?.reviews
    if (reviews.isNullOrEmpty()) return

    Column(
        modifier = Modifier
            .conditional(moduleConfig.height != null, null) {
                // A configured height is truncated to whole dp; otherwise the column wraps its
                // content.
                moduleConfig.height?.let { height(it.toInt().dp) } ?: this
            }
            .background(
                color = Color(
                    colorOrDefault(
                        android.graphics.Color.WHITE,
                        reviewCard.backgroundColor?.color
                    )
                ),
                shape = RectangleShape,
            ), verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // With no configured title, a localized default is used; the font type defaults to
        // "regular", the size to 16 and capitalisation to off.
        TextLabel(
            modifier = Modifier.padding(top = 16.dp,
                start = 16.dp),
            text = reviewCard.title
                ?: stringResource(id = R.string.shopify__general_feedback),
            theme = LabelTheme(
                size = reviewCard.titleSize,
                textStyle = VennTextStyle(
                    fontStyle = reviewCard.titleFontType ?: "regular",
                    fontSize = reviewCard.titleFontSize ?: 16,
                    textColor = reviewCard.titleFontColor?.color,
                    capitalise = reviewCard.titleCapitalised ?: false,
                )
            ))

        Row(
            modifier = Modifier.padding(start = 14.dp),
            horizontalArrangement = Arrangement.Start,
        ) {
            // The rating bar is drawn only when `hideRatingBar` is explicitly false, so a null
            // setting hides it.
            if (reviewCard.hideRatingBar == false) {
                // A missing average rating is shown as 0 rather than hiding the display.
                ratingDisplay(
                    rating = judgemeProducts?.averageRating?.toFloat() ?: 0f,
                    starsColor = Color(
                        colorOrDefault(
                            android.graphics.Color.BLACK,
                            reviewCard.ratingColor?.color
                        )
                    ),
                )
            }

            // The count label needs an explicit true, so a null setting leaves it out.
            if (reviewCard.showReviewsCount == true) {

                val reviewText = stringResource(
                    R.string.shopify__see_all_reviews,
                    judgemeProducts?.totalReviews.toString(),
                )

                // Reuses the title's colour and capitalisation, but with a fixed regular 12sp
                // style.
                Label(
                    modifier = Modifier.padding(start = 8.dp),
                    text = reviewText,
                    theme = LabelTheme(
                        textStyle = VennTextStyle(
                            fontStyle = "regular",
                            fontSize = 12,
                            textColor = reviewCard.titleFontColor?.color,
                            capitalise = reviewCard.titleCapitalised ?: false,
                        )
                    )
                )
            }
        }

        LazyRow(
            modifier = Modifier.padding(
                start = 16.dp,
                end = 16.dp,
                top = 4.dp,
            ),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Iterates the same list checked above, so here it is always non-empty.
            items(judgemeProducts?.reviews.orEmpty()) { review ->
                val reviewCardItemWidth = 0.70f // Fixed 70% width ensures every card is uniform
                val configuration = LocalConfiguration.current
                val screenWidth = configuration.screenWidthDp
                Card(
                    modifier = Modifier.width((screenWidth * reviewCardItemWidth).dp),
                    elevation = CardDefaults.cardElevation(8.dp),
                    colors = CardDefaults.cardColors(containerColor = Color.White),
                ) {
                    Column(
                        modifier = Modifier.padding(start = 8.dp, end = 8.dp, top = 8.dp)
                    ) {
                        // The per-review stars appear only when that review has a rating, using
                        // the same colour rule as the average, which defaults to black.
                        review.rating?.let { rating ->
                            ratingDisplay(
                                rating = rating.toFloat(),
                                starsColor = Color(
                                    colorOrDefault(
                                        android.graphics.Color.BLACK,
                                        reviewCard.ratingColor?.color,
                                    )
                                ),
                            )
                        }

                        // Titles stay on one line and scroll as a marquee when they are too long
                        // to fit.
                        review.title?.let { title ->
                            Text(
                                text = title,
                                fontSize = 14.sp,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                                fontWeight = FontWeight.Bold,
                                modifier = Modifier
                                    .padding(end = 4.dp)
                                    .basicMarquee(),
                            )
                        }

                        // The body has no line limit, so card heights vary with review length.
                        review.body?.let { body ->
                            Text(
                                text = body,
                                fontSize = 12.sp,
                                color = Color.Black.copy(0.8f),
                                overflow = TextOverflow.Ellipsis,
                                lineHeight = 15.sp,
                                modifier = Modifier.padding(top = 10.dp, end = 4.dp),
                            )
                        }

                        // A reviewer without a display name is shown as "N/A".
                        val nameContent = review.reviewer?.displayName ?: "N/A"
                        // The posted-by template resource and the review's creation time are
                        // handed to `AppHelpers.formatDate` to build the date part of the footer.
                        val postedContent = AppHelpers.formatDate(
                            stringResource(
                                id = R.string.shopify__posted_by
                            ), review.createdAt
                        )
                        // Anonymous reviews use a separate template and never show the reviewer's
                        // name; all other reviews append " by " and the name to the dated text.
                        Text(
                            text = if (review.reviewer?.anonymous == true) {
                                AppHelpers.formatDate(
                                    stringResource(
                                        id = R.string.shopify__posted_by_anonymous
                                    ), review.createdAt
                                )
                            } else {
                                "$postedContent by $nameContent"
                            },
                            fontSize = 12.sp,
                            color = Color.Black.copy(0.6f),
                            overflow = TextOverflow.Ellipsis,
                            lineHeight = 18.sp,
                            modifier = Modifier.padding(top = 10.dp, bottom = 12.dp),
                        )
                    }
                }
            }
        }
    }
}


/*
 * Renders three config-driven layout modules with Jetpack Compose: a search bar, a horizontally
 * scrolling button bar and a spacer. Each render function casts ModuleConfig.newAttributes to the
 * attribute type it expects, then turns that data into modifiers and composables. Search input
 * passes through renderSearchBar to the VSearchBar SearchBar further down; the plain-value
 * overload here goes on to AppTextField and finally the Material3 TextField. That field shows
 * whatever value it is handed and reports edits only through the caller's callback, so it keeps no
 * text state of its own.
 */
/**
 * Holds only stateless composable functions, so it shares no state between calls.
 */

@Composable
fun SearchBar(
    modifier: Modifier = Modifier,
    text: String,
    font: String? = null,
    fontColor: Color? = null,
    cornerRadius: Float = 10f,
    borderColor: Color? = null,
    backgroundColor: Color? = null,
    borderWidth: Float? = null,
    placeholder: String?,
    onValueChange: (String) -> Unit,
) {
    // The family, weight and style all come from the same font name, which may be null.
    val fontFamily: FontFamily = font.composeFont
    val fontWeight: FontWeight = font.fontWeight
    val fontStyle: FontStyle = font.fontStyle


    // One cornerRadius sets both the background and border modifier and the TextField shape,
    // so the fill and the outline share the same corners. The default of 10f gives 10.dp on
    // both.
    AppTextField(
        modifier = modifier
            .backgroundWithBorderAndCorner(
                color = backgroundColor, borderColor = borderColor, borderWidth = borderWidth, cornerRadius = cornerRadius
            ),
        shape = RoundedCornerShape(CornerSize(cornerRadius.dp)),
        singleLine = true,
        placeholder = placeholder.orEmpty(),
        fontFamily = fontFamily,
        fontWeight = fontWeight,
        fontStyle = fontStyle,
        value = text,
        fontColor = fontColor ?: Color.Unspecified,
        onValueChange = onValueChange,
        backgroundColor = backgroundColor,
    )
}

@Composable
fun AppTextField(
    modifier: Modifier = Modifier,
    value: String,
    fontColor: Color,
    fontFamily: FontFamily,
    fontWeight: FontWeight,
    fontStyle: FontStyle,
    onValueChange: (String) -> Unit,
    trailingIconOnClick: () -> Unit = {},
    placeholder: String = "",
    singleLine: Boolean = true,
    isEnabled: Boolean = true,
    header: String? = null,
    imeAction: ImeAction = ImeAction.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    mask: String? = null,
    backgroundColor: Color?,
    fontSize: Int = 16,
    textAlign: AlignType = AlignType.NONE,
    shape: Shape = RectangleShape
) {
    // Focused and unfocused states get the same text and container colours, so the field keeps
    // its look when it gains focus. A null background becomes Color.Unspecified.
    val colors = TextFieldDefaults.colors(
        focusedTextColor = fontColor,
        unfocusedTextColor = fontColor,
        unfocusedContainerColor = backgroundColor ?: Color.Unspecified,
        focusedContainerColor = backgroundColor ?: Color.Unspecified,
        cursorColor = Color.Black,
        focusedIndicatorColor = Color.Unspecified,
        unfocusedIndicatorColor = Color.Unspecified,
    )
    Column(
        modifier = modifier.wrapContentHeight(Alignment.Top),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header label is drawn only when header is non-null, with 18dp of padding at the
        // top and start, above the field.
        header?.let { head ->
            val headPadding = 18.dp
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = headPadding, start = headPadding),
                fontFamily = fontFamily,
                fontWeight = fontWeight,
                fontStyle = fontStyle,
                fontSize = 16.sp,
                text = head,
                style = TextStyle(color = Color.Black),
                textAlign = TextAlign.Start
            )
        }
        // readOnly and enabled both follow isEnabled, so a disabled field takes neither focus
        // edits nor input. With no mask, VisualTransformation.None shows the text unchanged.
        TextField(
            modifier = Modifier
                .fillMaxSize(),
            value = value,
            onValueChange = onValueChange,
            readOnly = !isEnabled,
            enabled = isEnabled,
            singleLine = singleLine,
            textStyle = TextStyle(
                color = if (fontColor != Color.Unspecified) fontColor else Color.Black,
                fontFamily = fontFamily,
                fontWeight = fontWeight,
                fontStyle = fontStyle,
                fontSize = fontSize.sp,
                textAlign = when (textAlign) {
                    AlignType.CENTER -> TextAlign.Center
                    AlignType.END -> TextAlign.End
                    AlignType.JUSTIFY -> TextAlign.Justify
                    AlignType.LEFT -> TextAlign.Left
                    // NONE has no alignment of its own and falls back to Start, the same as
                    // START.
                    AlignType.NONE -> TextAlign.Start
                    AlignType.RIGHT -> TextAlign.Right
                    AlignType.START -> TextAlign.Start
                }
            ),
            visualTransformation = mask?.let { MaskVisualTransformation(it) }
                ?: VisualTransformation.None,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = imeAction
            ),
            keyboardActions = keyboardActions,
            placeholder = {
                Text(
                    text = placeholder,
                    fontFamily = fontFamily,
                    fontWeight = fontWeight,
                    fontStyle = fontStyle,
                )
            },
            shape = shape,
            colors = colors
        )
    }
}

@Composable
fun renderSearchBar(
    moduleConfig: ModuleConfig,
    goToShopPageWithoutTabBar: () -> Unit,
    onSearchBarSearch: (String) -> Unit
) {
    // The cast throws ClassCastException if the module's attributes are not a VSearchBar, so
    // this function may only be used for search bar modules.
    val searchBar = moduleConfig.newAttributes as VSearchBar
    val demoConfig: InfoConfig = LocalInfoConfig.current
    // The height is truncated to whole dp: 56.9 becomes 56.dp. With no height, the modifier
    // sets no size and fillMaxSize alone decides the size.
    val modifier = moduleConfig.height?.let { Modifier.height(it.toInt().dp) } ?: Modifier
    // A click on the module navigates only when the info config enables shopSmartSearch.
    // Otherwise the click does nothing, while the inner field still takes typed input.
    Column(
        modifier = modifier
            .clickable(onClick = { if (demoConfig.shopSmartSearch) goToShopPageWithoutTabBar() })
            .fillMaxSize()
            .applyBackgroundColor(searchBar.backgroundColor?.color, RectangleShape)
            .padding(
                Padding(
                    searchBar.topPad.toInt(),
                    searchBar.rightPad.toInt(),
                    searchBar.bottomPad.toInt(),
                    searchBar.leftPad.toInt()
                )
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Fills the padded Column, so the field takes the module's full size minus the pads.
        SearchBar(
            modifier = Modifier.fillMaxSize(),
            attributes = searchBar,
            onSearchBarSearch = onSearchBarSearch
        )
    }
}

@Composable
fun renderSlidingButtonBar(config: ModuleConfig, onOpenButtonLinkerClicked: (Any) -> Unit) {
    val buttonBar = config.newAttributes as VSlidingButtonBar
    // A negative height is made positive before it is converted to dp, so -120 and 120 give
    // the same height. With no height, the row sizes itself to its content.
    Row(
        modifier = Modifier
            .then(if (config.height != null) Modifier.height(config.height!!.absoluteValue.toDouble().dp) else Modifier)
            .applyBackgroundColor(buttonBar.backgroundColor?.color, RectangleShape)
            .horizontalScroll(rememberScrollState())
    ) {
        // Titles and actions are paired by index: the button at index 2 fires
        // buttonActions[2]. A null action makes that button's click do nothing.
        buttonBar.buttonTitles.forEachIndexed { index, title ->
            TextLabel(
                modifier = Modifier
                    .clickable { buttonBar.buttonActions[index]?.let { onOpenButtonLinkerClicked(it) } }
                    .padding(Padding(16, 16, 16, 16)),
                text = title,
                theme = buttonBar.generateButtonTheme(),
            )
        }
    }
}

@Composable
fun renderSpacer(moduleConfig: ModuleConfig) {
    // As with the search bar, the cast requires the attributes to be a VSpacer.
    val spacer: VSpacer = moduleConfig.newAttributes as VSpacer
    // The box spans the full width after the spacer margin. With no height it is 16.dp tall,
    // and a height of 40.7 is truncated to 40.dp.
    Box(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(spacer.margin)
            .height((moduleConfig.height?.toInt() ?: 16).dp)
            .applyBackgroundColor(spacer.spacerBackgroundColor?.color, RectangleShape)
    )
}


/*
 * Lays out one layout module as a horizontal row of columns, each holding a vertical stack of
 * child modules. The module's config attributes are read as a VSubModule, which lists the columns,
 * each with an optional width and its own modules. Each child module is drawn by renderModule, so
 * nested modules of any kind can appear inside a column. Page data, caches, formatters, the
 * customer and every interaction callback are not used here: they pass straight through so that
 * child modules report clicks and updates to the same handlers as top-level modules.
 */
/**
 * Builds nothing of its own beyond the Row and Column containers. All state and callbacks come
 * from the caller, and the same instances go to every child module in every column.
 */
@Composable
fun renderColumnLayout(
    moduleConfig: ModuleConfig,
    data: PageData,
    userPageInputData: UserPageInputData,
    media3Cache: Cache,
    priceCurrencyHandler: PriceCurrencyHandler,
    currencyUtils: CurrencyUtils,
    customer: Customer?,
    onProductWithHandleClicked: (data: String) -> Unit,
    onProductCardClicked: (customFields: MutableMap<String, Any>, data: String) -> Unit,
    onAddToBagClicked: (item: ProductState) -> Unit,
    onAddToWishlistClicked: (itemName: String) -> Unit,
    onSubscribeToRestockNotification: (Boolean) -> Unit,
    onQuantityUpdated: (quantity: Int, sellingPlanId: Int?) -> Unit,
    onGalleryImageClicked: (Any) -> Unit,
    onOpenButtonLinkerClicked: (link: Any) -> Unit,
    onOpenWebView: (Pair<LinkConfig?, String>) -> Unit,
    onProductNoteUpdated: (value: Pair<String, String>) -> Unit,
    onShareUrlClicked: (title: String) -> Unit,
    onOptionClickedAction: (buttonTitle: String, url: String) -> Unit,
    goToShopPageWithoutTabBar: () -> Unit,
    onSearchBarSearch: (search: String) -> Unit,
    onOpenCheckout: (url: String) -> Unit,
    onClickInstagramPost: (url: String) -> Unit,
    onOpenCategory: (url: String) -> Unit,
    onOpenBlogPost: (url: String) -> Unit,
    onMinusPressed: () -> Unit,
    onPlusPressed: () -> Unit,
    onBuyNowClicked: () -> Unit,
    onSelectedVariation: (productVariantId: String) -> Unit,
    openNewProduct: (handle: String, productId: String) -> Unit,
    onSelectedSellingPlan: (id: String) -> Unit,
    onUpdateSubscriptionSelectorAmount: (showSubscriptionSelector: Boolean) -> Unit,
    onGetOverriddenProductState: (productId: String, productsBundle: List<ProductState>) -> Unit,
    onNumberPickerClicked: (value: Int) -> Unit,
    goToChooseProductBundle: (moduleId: String) -> Unit,
    goToQuickAdd: (moduleId: String) -> Unit,
    onSaveWalletPassClicked: (url: String) -> Unit,
    onDropdownVariationSelectorClicked: (itemName: String) -> Unit,
    onQuantitySelectorUpdate: (quantity: Int) -> Unit
) {
    // The cast is unchecked beyond Kotlin's own check. If newAttributes is not a VSubModule,
    // composition throws ClassCastException, so this renderer must only be chosen for configs
    // carrying column attributes.
    val moduleInformation = moduleConfig.newAttributes as VSubModule

    // The row fills the full width so that column fractions are measured against the whole
    // available width. Columns are placed left to right in list order. An empty columns list draws
    // an empty row.
    Row(
        Modifier.fillMaxWidth()
    ) {
        var usedWidth = 0f
        moduleInformation.columns.forEach { columnData ->
            // A column without a width takes the full remaining width
            val flexSize = (columnData.width?.toFloat() ?: 1f)
            val remainingWidth = 1f - usedWidth
            val fillFraction = if (remainingWidth > 0f) (flexSize / remainingWidth).coerceIn(0f, 1f) else 0f
            usedWidth += flexSize
            // In a Row, a non-weighted child's fill fraction applies to the width still left when
            // it is measured, so each width is scaled to the share still left. For example, with
            // 400dp and widths 0.5 and 0.5, the first column gets 200dp and the second gets all of
            // the remaining 200dp.
            Column(
                Modifier.fillMaxWidth(fillFraction)
            ) {
                // Arguments are positional, so their order must follow renderModule's parameter
                // list, not this function's. For instance, onDropdownVariationSelectorClicked goes
                // right after onAddToBagClicked. The literal 0 is always sent as the second
                // argument, whatever the module's place in the column.
                columnData.modules.forEach { column ->
                    renderModule(
                        column,
                        0,
                        data,
                        userPageInputData,
                        media3Cache,
                        priceCurrencyHandler,
                        currencyUtils,
                        customer,
                        onProductWithHandleClicked,
                        onProductCardClicked,
                        onAddToBagClicked,
                        onDropdownVariationSelectorClicked,
                        onAddToWishlistClicked,
                        onSubscribeToRestockNotification,
                        onQuantityUpdated,
                        onGalleryImageClicked,
                        onOpenButtonLinkerClicked,
                        onOpenWebView,
                        onProductNoteUpdated,
                        onShareUrlClicked,
                        onOptionClickedAction,
                        goToShopPageWithoutTabBar,
                        onSearchBarSearch,
                        onOpenCheckout,
                        onClickInstagramPost,
                        onOpenCategory,
                        onOpenBlogPost,
                        onMinusPressed,
                        onPlusPressed,
                        onBuyNowClicked,
                        onSelectedVariation,
                        openNewProduct,
                        onSelectedSellingPlan,
                        onUpdateSubscriptionSelectorAmount,
                        onGetOverriddenProductState,
                        onNumberPickerClicked,
                        goToChooseProductBundle,
                        goToQuickAdd,
                        onSaveWalletPassClicked,
                        onQuantitySelectorUpdate
                    )
                }
            }
        }
    }
}


/*
 * Renders a configurable text box module: a full-width box with an optional background image,
 * behind a row that holds one text label and, optionally, product and share buttons. The label
 * text comes from the first content source set on the module's VTextBox attributes. Those sources
 * are literal body text, a product attribute, a product or variant metafield, a product label, or
 * a customer or loyalty value. The text is then turned into plain text from HTML, or wrapped with
 * a prefix and suffix, before it is drawn. Clicks on the link, wishlist and share controls are
 * passed to the caller's callbacks and are not handled here.
 */
/**
 * Precondition: config.newAttributes must be a VTextBox and LocalConfig.current must be an
 * AppConfigProvider. Both are unchecked casts, so any other type throws a ClassCastException
 * during composition. The nullable product, variation, loyalty and customer inputs only blank out
 * the branches that read them.
 */
@Composable
fun renderTextBox(
    config: ModuleConfig,
    product: ProductState?,
    activeLanguage: Locale?,
    productVariationData: ProductVariationState?,
    loyaltyData: LoyaltySummaryResponse?,
    customer: Customer?,
    onOpenButtonLinkerClicked: (link: Any) -> Unit,
    onAddToWishlistClicked: (attributes: Map<String, String?>) -> Unit,
    onShareUrlClicked: (url: String) -> Unit
) {
    val attribute = config.newAttributes as VTextBox
    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        // Box stacks its children in order, so this image is drawn first and the row below paints
        // over it. With no background image the url is empty.
        ThemedImage(
            url = attribute.backgroundImage?.url ?: "",
            imageTheme = attribute.backgroundImage
        )
        // An alignment on the text theme takes priority. The box's own textAlignment is used only
        // when the theme has none, after it is converted to the label alignment type.
        val textAlignment = if (attribute.textTheme?.textAlignment != null) {
            attribute.textTheme?.textAlignment
        } else {
            attribute.textAlignment?.toLabelAlignment()
        }
        // The background color is applied before the paddings, so it also fills the padded area. A
        // fixed height is added last and only when the config provides one.
        Row(
            horizontalArrangement = toHorizontalArrangement(textAlignment),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .applyBackgroundColor(
                    attribute.backgroundColor?.color,
                    shape = RoundedCornerShape((attribute.cornerRadius ?: 0f).dp)
                )
                .padding(horizontal = attribute.padding.dp)
                .padding(vertical = attribute.verticalPadding.dp)
                .conditional(config.height != null) {
                    // The null fallback returns the modifier chain unchanged.
                    config.height?.let { height(it.dp) } ?: this
                },
        ) {
            // Only the first configured source is used, in this order: body text, product
            // attribute, metafield, variant metafield, source, customer attribute. A lookup that
            // yields null does not fall through to a later source. For example, with a
            // metafieldKey set but no product, the label is null and nothing is shown, even if a
            // customer attribute is also set.
            val label = when {
                attribute.bodyText != null -> attribute.bodyText
                attribute.productAttribute != null -> {
                    // When no language is passed in, the device default locale is used. The
                    // size-type tag prefixes are read from the app config at this point.
                    attribute.productAttribute?.let { textBoxAttribute ->
                        var text = product?.getTextByProductAttribute(
                            productAttribute = attribute.productAttribute,
                            locale = activeLanguage ?: Locale.getDefault(),
                            sizeTypeTagPrefixes = (LocalConfig.current as AppConfigProvider).getInfoConfig().sizeTypeTagPrefixes,
                            selectedVariation = productVariationData
                        )
                        when (textBoxAttribute) {
                            TextBoxProductAttribute.SupplierTag -> {
                                // Because null text becomes an empty string, the supplier tag
                                // format always produces a non-null label, even when there is no
                                // product. The same holds for SizeType below.
                                text = stringResource(R.string.supplierTagStringFormat, text ?: "")
                            }
                            TextBoxProductAttribute.SizeType -> {
                                text = stringResource(R.string.sizeTypeLabelStringFormat, text ?: "")
                            }
                            else -> {
                                // add other products attribute which needs additional processing here
                            }
                        }
                        // For other product attributes the raw lookup result is returned, which is
                        // null when product is null.
                        text
                    }
                }
                attribute.metafieldKey != null -> {
                    // The property is copied to a local so the null check can smart-cast it.
                    val metaFieldKey = attribute.metafieldKey
                    if (metaFieldKey != null && product != null) product.getTextByMetaFieldKey(metaFieldKey) else null
                }
                attribute.variantMetafieldKey != null -> {
                    val variantMetafieldKey = attribute.variantMetafieldKey
                    if (variantMetafieldKey != null && productVariationData != null) {
                        productVariationData.getMetafieldValue(variantMetafieldKey)
                    } else null
                }
                attribute.source != null -> {
                    attribute.source?.let { moduleSource ->
                        if (moduleSource.type == ModuleSourceType.Labels) {
                            // Only the PRODUCT_LABELS source type gives text: the product's labels
                            // map is looked up by the source value. Any other type gives null.
                            product?.labels?.get(attribute.source?.value)
                        }
                        else null
                    }
                }
                attribute.customerAttribute != null -> {
                    val customerAttribute = attribute.customerAttribute
                    // The customer branches use the theme text as a template and replace every
                    // "%@" with the value. For example, "Hi %@" with firstName "Ann" gives "Hi
                    // Ann". A missing customer gives "Hi ", and a missing template gives an empty
                    // string rather than null, so an empty Label is still composed.
                    val text = attribute.textTheme?.text
                    when (customerAttribute) {
                        CustomerAttribute.FirstName -> {
                            text?.replace("%@", customer?.firstName ?: "") ?: ""
                        }
                        CustomerAttribute.LastName -> {
                            text?.replace("%@", customer?.lastName ?: "") ?: ""
                        }
                        CustomerAttribute.LoyaltyPoints -> {
                            // Numbers are turned into strings directly: 1200 points in "You have
                            // %@ points" gives "You have 1200 points".
                            text?.replace("%@", loyaltyData?.currentPoints?.toString() ?: "") ?: ""
                        }
                        CustomerAttribute.LoyaltyTierName -> {
                            text?.replace("%@", loyaltyData?.tierSummary?.tierName ?: "") ?: ""
                        }
                        CustomerAttribute.TierExpiryDate -> {
                            text?.replace("%@", loyaltyData?.tierSummary?.tierExpiryDate ?: "") ?: ""
                        }
                        CustomerAttribute.NextTierName -> {
                            text?.replace("%@", loyaltyData?.nextTierDetails?.nextTierName ?: "") ?: ""
                        }
                        CustomerAttribute.SpendTillNextTier -> {
                            text?.replace("%@", loyaltyData?.nextTierDetails?.spendTillNextTier?.toString() ?: "") ?: ""
                        }
                        else -> null
                    }
                }
                else -> { attribute.bodyText }
            }
            // Evaluated a second time; the result is not used.
            when {
                attribute.bodyText != null -> attribute.bodyText
                attribute.productAttribute != null -> {
                    attribute.productAttribute?.let { textBoxAttribute ->
                        val text = activeLanguage?.let { language ->
                            product?.getTextByProductAttribute(
                                productAttribute = attribute.productAttribute,
                                locale = language,
                                sizeTypeTagPrefixes = (LocalConfig.current as AppConfigProvider).getInfoConfig().sizeTypeTagPrefixes,
                                selectedVariation = productVariationData
                            )
                        }
                        when (textBoxAttribute) {
                            TextBoxProductAttribute.SupplierTag -> stringResource(R.string.supplierTagStringFormat, text ?: "")
                            TextBoxProductAttribute.SizeType -> stringResource(R.string.sizeTypeLabelStringFormat, text ?: "")
                            else -> text
                        }
                    }
                }
                attribute.metafieldKey != null -> {
                    val metaFieldKey = attribute.metafieldKey
                    if (metaFieldKey != null && product != null) product.getTextByMetaFieldKey(metaFieldKey) else null
                }
                attribute.variantMetafieldKey != null -> {
                    val variantMetafieldKey = attribute.variantMetafieldKey
                    if (variantMetafieldKey != null && productVariationData != null) {
                        productVariationData.getMetafieldValue(variantMetafieldKey)
                    } else null
                }
                else -> Unit
            }
            // A null label composes no Label at all. The button row below is still composed.
            label?.let { text ->
                val textBoxContent = when (attribute.contentType) {
                    // HTML content is reduced to plain text with its markup removed. Prefix and
                    // suffix are not applied on this path.
                    ContentType.Html -> Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).toString()
                    else -> when {
                        // A prefix and suffix are joined to the text with single spaces: prefix
                        // "From", text "£10" and suffix "each" give "From £10 each".
                        attribute.prefix != null && attribute.suffix != null -> "${attribute.prefix} $text ${attribute.suffix}"
                        attribute.prefix != null -> "${attribute.prefix} $text"
                        attribute.suffix != null -> "$text ${attribute.suffix}"
                        else -> text
                    }
                }
                Label(
                    text = textBoxContent,
                    theme = attribute.labelTheme,
                    modifier = Modifier
                        .conditional(attribute.link != null) {
                            clickable {
                                attribute.link?.let { onOpenButtonLinkerClicked(it) }
                            }
                        }
                )
            }
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
                modifier = Modifier
                    .conditional(attribute.showProductButtons == true || attribute.displayShareButton == true) {
                        fillMaxWidth()
                    }
            ) {
                if (attribute.showProductButtons == true) {
                    // Product buttons need a product. If none is given they are skipped even when
                    // showProductButtons is true.
                    if (product != null) {
                        ProductButtons(
                            theme = null,
                            product = product,
                            onAddToWishlistClicked = onAddToWishlistClicked
                        )
                    }
                }
                if (attribute.displayShareButton == true) {
                    // The weighted spacer takes up the free width of the inner row, pushing the
                    // share button to its end.
                    Spacer(
                        modifier = Modifier.weight(1f)
                    )
                    // The share button is shown whenever it is enabled, even without a product, in
                    // which case it gets a null product URL.
                    ShareButton(
                        theme = attribute.shareButton,
                        productCode = product?.productUrl,
                        onShareUrlClicked = onShareUrlClicked,
                        onOpenButtonLinkerClicked = onOpenButtonLinkerClicked
                    )
                }
            }
        }
    }
}


/*
 * Renders product-page modules in Jetpack Compose: each function reads module attributes or a
 * theme, plus optional product state, and emits UI. User actions are not handled here but passed
 * back to the caller through lambda callbacks. Video and web view modules cast
 * config.newAttributes to the attribute type they expect, so callers must route only matching
 * configs to them. The subscription functions keep selection and dropdown state in MutableState
 * holders, either remembered locally or shared with the caller, so a tap updates the UI on the
 * next recomposition.
 */
/**
 * Holds no state of its own; all state lives in remember blocks or in MutableState holders
 * supplied by the caller.
 */

@Composable
fun renderVideo(
    config: ModuleConfig,
    state: ProductState?,
    customer: Customer?,
    media3Cache: Cache,
    onOpenButtonLinkerClicked: (link: String) -> Unit
) {
    // The cast throws ClassCastException if the module's attributes are of another type, so
    // only video player configs may be passed here.
    val videoAttributes = config.newAttributes as VVideoPlayer

    // A direct URL takes priority over a metafield key. With a key, the value is looked up in
    // the product state, so a null state or a missing metafield gives a null source.
    val videoSource = when {
        videoAttributes.videoUrl != null -> videoAttributes.videoUrl
        videoAttributes.metafieldKey != null -> {
            videoAttributes.metafieldKey?.let { key -> state?.getValueByMetaFieldKey(key) }
        }
        else -> null
    }

    // With no source the function emits nothing at all, not even an empty background box.
    if (videoSource != null) {
        OverlayLabelsBox(
            modifier = Modifier
                .applyBackgroundColor(videoAttributes.backgroundColor?.color, RectangleShape)
                .padding(videoAttributes.padding)
                .conditional(config.heightMultiplier != null, null) {
                    // Applied only when heightMultiplier is set, and the !! relies on that
                    // same check; e.g. 0.5 fills half the available height.
                    fillMaxHeight(config.heightMultiplier!!.toFloat())
                },
            labels = videoAttributes.overlayLabels,
            content = {
                VideoPlayerView(videoAttributes, videoSource, media3Cache, onOpenButtonLinkerClicked)
            },
            labelContent = { label ->
                OverlayLabel(label, customer)
            }
        )
    }
}

@Composable
fun renderWebView(
    config: ModuleConfig,
    state: ProductState?,
    onProductWithHandleClicked: (handle: String) -> Unit,
    onOpenCategory: (url: String) -> Unit
) {
    // Same cast rule as the video module: this throws unless the config carries web view
    // attributes.
    val webViewAttributes = config.newAttributes as VWebView

    // The app config read from the composition local supplies the base URL and the values used
    // to build the page HTML.
    val appConfig = LocalConfig.current

    // When a source is set, only a PRODUCT source with non-null state resolves, by looking up
    // state.links with the source value. Any other type gives null even if a body exists.
    // Without a source, the raw body is used.
    val source = when {
        webViewAttributes.source != null -> {
            if (webViewAttributes.source?.type == ModuleSourceType.Links && state != null) {
                state.links?.get(webViewAttributes.source!!.value)
            } else {
                null
            }

        }
        else -> {
            webViewAttributes.body
        }
    }

    // Remembered across recompositions; it starts true and turns false once the WebView client
    // reports that the page finished.
    val isLoading = remember { mutableStateOf(true) }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .applyBackgroundColor(webViewAttributes.backgroundColor, RectangleShape)
            .padding(webViewAttributes.padding)
    ) {
        // The factory runs only when the view is first created and there is no update block,
        // so a later change of source does not reload the page.
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    webViewClient = VennWebViewClient(
                        onProductWithHandleClicked = onProductWithHandleClicked,
                        onOpenCategory = onOpenCategory,
                        onPageFinished = { isLoading.value = false }
                    )
                    settings.javaScriptEnabled = true

                    // A null source leaves the WebView blank, although the padded box still
                    // takes its space.
                    source?.let {
                        // The app URL is used as the base, so relative links in the generated
                        // HTML resolve against it.
                        loadDataWithBaseURL(
                            appConfig.infoConfig.storeUrl,
                            createWebViewBody(it, webViewAttributes.backgroundColor, appConfig),
                            "text/html",
                            "UTF-8",
                            null
                        )
                    }
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .alpha(if (isLoading.value) 0.99f else 1.0f)
        )
    }
}

@Composable
fun renderProductInfoBar(
    attributes: VProductInfoBar,
    state: ProductState?,
    onAddToWishlistClicked: (url: String) -> Unit,
    onShareUrlClicked: (url: String) -> Unit,
    onOpenButtonLinkerClicked: (link: String) -> Unit,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Only an explicit false shows the button; null hides it just as true does.
        if (attributes.hideWishlistButton == false) {
            // The wishlist button needs the product, so a null state shows no button.
            state?.let {
                WishlistButton(
                    productState = it,
                    theme = null,
                    onClick = { onAddToWishlistClicked(it.id) }
                )
            }
        }

        // The same explicit-false rule applies, but the share button still renders when state
        // or productUrl is null.
        if (attributes.hideProductButtons == false) {
            ShareButton(attributes.shareButtonTheme,
                state?.productUrl,
                onShareUrlClicked,
                onOpenButtonLinkerClicked)
        }
    }
}

@Composable
fun renderSubscriptionFrequency(
    productState: ProductState?,
    productVariationState: ProductVariationState,
    theme: SubscriptionSelectorTheme,
    componentLabelTheme: LabelTheme?,
    onFrequencyClicked: (selected: String) -> Unit
) {
    // Opened by tapping the label and closed on dismiss. The same holder is also handed to the
    // menu items.
    val expanded = remember { mutableStateOf(false) }
    // The size check alone decides this: a product with zero or one selling plan shows no
    // frequency selector.
    if (productVariationState.sellingPlans.isNotEmpty() && productVariationState.sellingPlans.size > 1) {
        Column(horizontalAlignment = Alignment.Start) {
            LabelWithDefaults(modifier = Modifier.fillMaxWidth(), text = "Frequency", theme = theme.labels)
            Row {
                // Uses the selected plan's name, else the first plan's name, else an empty
                // string. first() cannot throw here because the list holds at least two plans.
                val name = productVariationState.selectedSellingPlan?.name
                    ?: productVariationState.sellingPlans.first().name ?: ""
                TextLabel(
                    modifier = Modifier.clickable { expanded.value = true },
                    maxLines = 2,
                    text = name,
                    theme = theme.subscriptionDropdown ?: componentLabelTheme,
                    trailing = { DropdownArrowIcon() },
                    softWrap = false
                )
                DropdownMenu(
                    expanded = expanded.value,
                    onDismissRequest = { expanded.value = false },
                    modifier = Modifier.heightIn(max = 500.dp)
                ) {
                    // Receives the shared expanded holder together with the frequency
                    // callback.
                    SellingPlanMenuItems(productVariationState, onFrequencyClicked, expanded, theme)
                }
            }
        }
    }
}

@Composable
fun renderDivider(theme: SubscriptionSelectorTheme) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Color.parseColor throws IllegalArgumentException for an unparseable dividerTint
        // string.
        HeightLine(
            Modifier.weight(0.4f), ComposeColor(android.graphics.Color.parseColor(theme.dividerTint))
        )
        LabelWithDefaults(
            modifier = Modifier.fillMaxWidth(), text = "OR", theme = theme.dividerText
        )
        HeightLine(
            Modifier.weight(0.4f), ComposeColor(android.graphics.Color.parseColor(theme.dividerTint))
        )
    }
}

@Composable
fun renderSubscriptionOption(
    theme: SubscriptionSelectorTheme,
    state: ProductState?,
    variationState: ProductVariationState?,
    selectedOption: MutableState<Selections>,
    componentExpandState: MutableState<Boolean>,
    component: VSubscriptionSelector,
    selectionCountComponent: CurrencyUtils?,
    onSelect: (selection: Selections) -> Unit,
    onFrequencyClicked: (selected: String) -> Unit,
) {
    // This surface stands for the one-time purchase, so it takes the selected style only when
    // ONETIME is the current selection.
    val layoutOption =
        if (selectedOption.value == Selections.ONETIME) theme.selectedOption else theme.unselectedOption

    Surface(
        modifier = Modifier.clickable {
            // Writing the shared holder first updates the highlighting on recomposition, and
            // only then is the caller notified.
            selectedOption.value = Selections.ONETIME
            onSelect(Selections.ONETIME)
        },
        shape = RoundedCornerShape(
            (layoutOption.borderStyle?.cornerRadius ?: 0).dp
        ),
        color = ComposeColor(colorOrDefault(android.graphics.Color.BLACK, layoutOption.backgroundColor)),
        border = BorderStroke(
            (layoutOption.borderStyle?.width ?: 0).dp,
            color = ComposeColor(colorOrDefault(android.graphics.Color.BLACK, layoutOption.borderStyle?.color))
        ),
        elevation = (layoutOption.elevation ?: 0f).dp
    ) {
        // Gets the same selection and expand holders, so the content reflects and can change
        // the state the surface uses.
        SubscriptionOptionContent(
            layoutOption,
            selectedOption,
            componentExpandState,
            theme,
            variationState,
            state,
            component,
            selectionCountComponent,
            onFrequencyClicked
        )
    }
}


/*
 * Builds the product-detail pieces of a screen as Compose UI from product state and theme config.
 * Price values come from PriceCurrencyHandler, are formatted by CurrencyUtils and are drawn
 * through LabelRenderer. Config and overrides are read from the LocalConfig and
 * LocalProvidedConfig composition locals, so every function here must run inside a composition
 * that provides them. The selected quantity lives in a MutableState owned by the caller, and the
 * selector itself only remembers whether its menu is open.
 */
/**
 * Holds no state of its own, so each call depends only on its arguments, composition locals and
 * the Compose state it remembers.
 */
/**
 * Draws two 20 dp star icons stacked in one Box: a gray base, and over it a copy tinted with
 * overrideImageColor. How much of the tinted copy shows depends only on the clip shape that
 * ProgressBarShape builds from progress.
 */
@Composable
@JvmName("SeparatorBar")
fun SeparatorBar(
    progress: Float,
    overrideImageColor: Color,
) {
    // Box draws its children in order, so the gray icon is painted first and the tinted one
    // covers it wherever the clip lets it through.
    Box {
        Icon(
            imageVector = getStarIcon(),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = Color.Gray
        )
        // Tinted copy of the icon, clipped to the filled part of the progress
        Box(
            modifier = Modifier
                .graphicsLayer(shape = ProgressBarShape(progress), clip = true)
        ) {
            // Same vector and size as the base icon, so the tinted part lines up exactly over
            // the gray one.
            Icon(
                imageVector = getStarIcon(),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = overrideImageColor
            )
        }
    }
}

/**
 * SaleModal is the selected variation, and it decides whether the original price and the
 * percentage-off labels appear. soldOut replaces every price label with a single sold-out
 * label.
 */
@Composable
fun PriceInfoBar(
    modifier: Modifier,
    attributes: VProductInfoBar,
    state: ProductState?,
    priceCurrencyHandler: PriceCurrencyHandler,
    currencyUtils: CurrencyUtils,
    SaleModal: ProductVariationState?,
    hideFromPrice: Boolean,
    soldOut: Boolean = false,
) {
    // Only CENTER and RIGHT change the layout; any other alignment value falls through to
    // Start.
    val alignment = when (attributes.textAlignment) {
        ConfigAlignment.Center -> Arrangement.Center
        ConfigAlignment.Right -> Arrangement.End
        else -> Arrangement.Start
    }

    Row(
        modifier = modifier,
        horizontalArrangement = alignment,
    ) {
        // soldOut is tested first, so a sold-out product shows no price labels even when its
        // variation is on sale.
        when {
            soldOut -> {
                // Sold out text from the config overrides, falling back to the bundled string
                LabelWithDefaults(
                    text = AppUtils.getOverrideString(
                        LocalInfoConfig.current,
                        OverrideStringKey.SoldOut
                    ) ?: stringResource(R.string.label_sold_out),
                    theme = attributes.generateSoldOutLabelTheme()
                )
            }

            else -> {
                // All three prices are looked up with the same product, config and variation.
                // A null state passes a null product, and the handler decides the result.
                val statePrice = priceCurrencyHandler.getStatePriceDecimal(
                    state?.product,
                    LocalInfoConfig.current,
                    SaleModal
                )
                val maxStatePrice = priceCurrencyHandler.getMaxCompareAtPrice(
                    LocalInfoConfig.current,
                    state?.product
                )
                val compareAtPrice = priceCurrencyHandler.getStateCompareAtPrice(
                    state?.product,
                    LocalInfoConfig.current,
                    SaleModal
                )

                // The price theme follows the product-level isOnSale, and a null state counts
                // as not on sale. The block below checks the variation's flag instead, so the
                // two can disagree.
                val priceTheme = attributes.generatePriceLabelTheme(state?.isOnSale == true)

                // Calculate and display the product price
                val calculatedPrice = currencyUtils.formatPrice(
                    LocalInfoConfig.current, statePrice, null
                )

                // Example: showFromPrice on, hideFromPrice false, statePrice 10 and
                // maxStatePrice 25 gives label_from_price with the formatted 10 in it. If
                // statePrice equals 25, the plain formatted price is shown.
                val priceText = if (LocalConfig.current.infoConfig.showFromPrice && !hideFromPrice) {
                    if (statePrice < maxStatePrice) {
                        stringResource(R.string.label_from_price, calculatedPrice)
                    } else {
                        calculatedPrice
                    }
                } else {
                    calculatedPrice
                }

                LabelWithDefaults(
                    text = priceText,
                    theme = priceTheme
                )

                // A null SaleModal fails this check, so no original price is shown without a
                // selected variation.
                if (SaleModal?.isOnSale == true) {
                    // Calculate and display the product original full price
                    val calculatedCompareAtPrice = currencyUtils.formatPrice(
                        LocalInfoConfig.current, compareAtPrice, null
                    )
                    // The sale colour from the provided config feeds all three sale labels.
                    // This call passes true, where the tag label below passes false.
                    val originalPriceTheme = attributes.generateOriginalPriceLabelTheme(
                        LocalConfig.current.themeConfig.saleColor?.color, true
                    )

                    LabelWithDefaults(
                        text = calculatedCompareAtPrice, theme = originalPriceTheme
                    )

                    // The percentage-off display is a fixed tag label followed by
                    // label_percentage_off, which is filled with the value from e_2.q.
                    if (attributes.displayPercentageOff) {
                        val percentageOffTheme = attributes.generateOriginalPriceLabelTheme(
                            LocalConfig.current.themeConfig.saleColor?.color,
                            false
                        )

                        LabelWithDefaults(
                            text = stringResource(R.string.label_percentage_tag), theme = percentageOffTheme
                        )

                        // Receives the current price and the compare-at price, in that order.
                        val calculatedNumberDiff =
                            percentageOff(statePrice, compareAtPrice)

                        val percentageOffValueTheme = attributes.generatePercentageOffLabelTheme(
                            LocalConfig.current.themeConfig.saleColor?.color, false
                        )

                        LabelWithDefaults(
                            text = stringResource(
                                R.string.label_percentage_off, calculatedNumberDiff
                            ),
                            theme = percentageOffValueTheme
                        )
                    }
                }
            }
        }
    }
}

/**
 * Content comes entirely from ThemedComposable with the STATUS_LABEL type. The full-width
 * FlowRow wraps it onto a new line after every two items.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ProductStatusLabel(
    state: ProductState?,
    changeTracker: (Any) -> Unit,
) {
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        maxItemsInEachRow = 2,
    ) {
        ThemedComposable(
            type = ThemeProviderType.STATUS_LABEL,
            state = state,
            m = changeTracker,
        )
    }
}

/**
 * The list is untyped, and each element is cast to ProductCellTagConfig. Any other element
 * type throws ClassCastException during composition.
 */
@Composable
fun ProductTagCarousel(
    carousel: VProductTagCarousel,
    list: ArrayList<*>,
) {
    NewToVennBanner(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // items is the LazyListScope extension, so each list element becomes one lazily
        // composed tag cell.
        items(list) { tag ->
            ProductCellTag(tag as ProductCellTagConfig)
        }
    }
}

/**
 * A non-null imageUrl shows only the image. ThemedImage returns Unit, so the let result is
 * never null and the text chip in run is skipped.
 */
@Composable
fun ProductCellTag(config: ProductCellTagConfig) {
    config.imageUrl?.let { ThemedImage(url = it) } ?: run {
        // The background is painted with the configured colour and a rectangle shape. The clip
        // and border both use 2 dp rounded corners, and a missing border width becomes 0 dp.
        // parseColor receives opaque black alongside the configured border colour.
        Box(
            modifier = Modifier
                .backgroundWithShadow(config.backgroundColor?.color, RectangleShape)
                .clip(RoundedCornerShape(2.dp))
                .border(
                    width = (config.borderWidth?.toFloat() ?: 0f).dp,
                    color = Color(
                        UiHelpers.parseColorOrDefault(0xFF000000.toInt(), config.borderColor?.color)
                    ),
                    shape = RoundedCornerShape(2.dp)
                )
        ) {
            // Text defaults to 16 when fontSize is null, and softWrap false keeps the title on
            // one line. In the padding, the first and third values are half of config.padding
            // and the second and fourth are the full value, with 2 each when padding is null.
            // Example: padding 9 gives 4, 9, 4, 9 through integer division.
            TextLabel(
                text = config.title,
                theme = LabelTheme(
                    textStyle = VennTextStyle(
                        fontSize = config.fontSize ?: 16,
                        textColor = config.fontColor?.color
                    ),
                    padding = Padding(
                        config.padding?.let { it / 2 } ?: 2,
                        config.padding ?: 2,
                        config.padding?.let { it / 2 } ?: 2,
                        config.padding ?: 2
                    )
                ),
                softWrap = false
            )
        }
    }
}

/**
 * Shows the quantity held in showQuantity with a dropdown arrow. The menu entries come from
 * QuantityMenuItems, which receives the same quantity state, the scope callback, the expanded
 * flag and the theme.
 */
@Composable
fun QuantitySelector(
    state: ProductState?,
    SaleModal: ProductVariationState?,
    theme: SubscriptionSelectorTheme,
    showQuantity: MutableState<Int>,
    quantityDropdownTheme: LabelTheme?,
    scope: (String) -> Unit,
) {
    // remember keeps the open flag across recompositions, and it starts closed again whenever
    // the composable re-enters composition.
    val expanded = remember { mutableStateOf(false) }
    val context: Context = LocalContext.current
    val quantity: Int = showQuantity.value

    Column {
        LabelWithDefaults(
            text = "Quantity",
            theme = theme.labels,
            modifier = Modifier.fillMaxWidth()
        )

        Row {
            // The suffix comes from the selector theme's dropdown text, then the passed
            // theme's text, then the empty string. Example: quantity 3 with text " pcs" shows
            // "3 pcs".
            val label = theme.quantityDropdown?.text ?: quantityDropdownTheme?.text ?: ""
            LabelWithDefaults(
                text = "${quantity}${label}",
                theme = theme.quantityDropdown ?: quantityDropdownTheme,
                modifier = Modifier.clickableArea(onClick = { expanded.value = true }),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                trailing = {
                    Icon(imageVector = Icons.Filled.ArrowDropDown, contentDescription = null)
                }
            )
            // Dismissing the menu sets the flag back to false. heightIn caps the menu at 500
            // dp however many entries it holds.
            DropdownMenu(
                expanded = expanded.value,
                onDismissRequest = { expanded.value = false },
                modifier = Modifier.heightIn(max = 500.dp)
            ) {
                // Passing expanded lets the menu entries close the menu themselves.
                QuantityMenuItems(SaleModal, showQuantity, scope, expanded, theme)
            }
        }
    }
}


/*
 * Renders product-page pieces from layout config models: a quantity picker, review cards with star
 * ratings, image-based star progress and a related-products carousel. Each composable reads
 * optional style fields from its model and falls back to fixed colors, sizes, radii or the
 * "regular" font when a field is null. ReviewCard builds its rating row with ratingDisplay, while
 * IconLabelProgress stacks two images per star through themedImage and clips the top one to a
 * fractional width. None of these composables hold state: quantities, ratings and product lists
 * come from the caller, and clicks are only forwarded back to it.
 */
@Composable
fun quantityPicker(
    productQuantityPicker: VProductQuantityPicker,
    quantity: Int,
    onDecrement: () -> Unit,
    onIncrement: () -> Unit,
) {
    // With no configured background the picker falls back to a light gray; the border below falls
    // back to zero radius, zero width and black.
    val backgroundColor = productQuantityPicker.backgroundColor?.color ?: "#CCCCCC"
    val columnModifier = Modifier
        .applyBackgroundColor(backgroundColor, RectangleShape)
        .applyBorderStyle(
            BorderStyle(
                cornerRadius = productQuantityPicker.controlCornerRadius ?: 0,
                width = productQuantityPicker.controlBorderWidth ?: 0,
                color = productQuantityPicker.controlBorderColor?.color ?: "#000000"
            )
        )

    Row(
        modifier = columnModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The minus and plus labels share one theme from generatePickerLabelTheme, and the number
        // between them uses its own. The picker shows quantity exactly as passed and never changes
        // it, so the caller must update it and enforce any limits in onDecrement and onIncrement.
        ThemedLabel(
            modifier = Modifier,
            text = "-",
            theme = productQuantityPicker.generatePickerLabelTheme(),
            onClick = { onDecrement() },
        )

        ThemedLabel(
            modifier = Modifier,
            text = quantity.toString(),
            theme = productQuantityPicker.generateQuantityLabelTheme(),
        )

        ThemedLabel(
            modifier = Modifier,
            text = "+",
            theme = productQuantityPicker.generatePickerLabelTheme(),
            onClick = { onIncrement() },
        )
    }
}

@Composable
fun ReviewCard(
    reviewCards: VReviewCards,
    review: JudgeMeReview
) {
    val cardBorderWidth = reviewCards.reviewCardBorderWidth
    // The card has a fixed 300 by 150 dp size. Border and background use the same rounded shape,
    // with a 16 dp radius when cornerRadius is null. Only top padding is applied here; each child
    // adds its own horizontal padding.
    val cardModifier = Modifier
        .width(300.dp)
        .height(150.dp)
        .border(
            cardBorderWidth.dp,
            Color(parseColorOrDefault(-16777216, reviewCards.reviewCardBorderColor?.color)),
            RoundedCornerShape((reviewCards.cornerRadius ?: 16f).dp)
        )
        .background(
            Color(parseColorOrDefault(-16777216, reviewCards.cardColor?.color)),
            RoundedCornerShape((reviewCards.cornerRadius ?: 16f).dp)
        )
        .padding(top = 16.dp)

    Box(modifier = cardModifier) {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // An empty title skips the title row entirely, which moves the stars up to the top of
            // the card.
            if (review.title.isNotEmpty()) {
                ThemedLabel(
                    modifier = Modifier.fillMaxWidth().padding(start = 16.dp),
                    text = review.title,
                    theme = LabelTheme(
                        textStyle = VennTextStyle(
                            fontStyle = reviewCards.reviewTitleFontType ?: "regular",
                            fontSize = reviewCards.reviewTitleFontSize ?: 14,
                            textColor = reviewCards.reviewTitleFontColor?.color,
                            capitalise = reviewCards.reviewTitleCapitalised
                        )
                    )
                )
            }
            ratingDisplay(
                modifier = Modifier.padding(start = 14.dp),
                rating = review.rating,
                starsColor = Color(parseColorOrDefault(-16777216, reviewCards.ratingColor?.color))
            )
            // The body is capped at two lines, so long reviews still fit the fixed card height.
            ThemedLabel(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                maxLines = 2,
                text = review.body,
                theme = LabelTheme(
                    textStyle = VennTextStyle(
                        fontStyle = reviewCards.reviewBodyFontType ?: "regular",
                        fontSize = reviewCards.reviewBodyFontSize ?: 14,
                        textColor = reviewCards.reviewBodyFontColor?.color,
                        capitalise = reviewCards.reviewBodyCapitalised
                    )
                ),
            )
        }
    }
}

/**
 * The image URL is taken from the theme, so a null theme passes a null URL as well as a null
 * theme.
 */
@Composable
fun themedImage(
    modifier: Modifier = Modifier,
    theme: ImageTheme?
) {
    ThemedImage(
        url = theme?.url,
        imageTheme = theme,
        modifier = modifier,
    )
}

/**
 * Draws [maxRating] image stars; each one overlays [filledImage], clipped to the star's
 * share of [rating], on top of [unfilledImage].
 */
@Composable
fun IconLabelProgress(
    rating: Double?,
    maxRating: Int,
    starSize: Float?,
    filledImage: ImageTheme?,
    unfilledImage: ImageTheme?
) {
    // Each star's fill is the rating minus its index, clamped to 0..1. For a rating of 3.4, stars
    // 0 to 2 get 1.0, star 3 gets 0.4 and star 4 gets 0.0.
    for (index in 0 until maxRating) {
        val fillProgress = rating?.let { (it - index).coerceIn(0.0, 1.0).toFloat() }

        // A null rating gives a null progress for every index, so nothing is drawn at all, not
        // even the spacers.
        if (fillProgress != null) {
            Box {
                themedImage(theme = unfilledImage)

                // The filled image is drawn second so it lies over the unfilled one. Clipping its
                // right edge to width times progress shows only the left share: 0.4 shows the left
                // 40 percent, and 0.0 hides it.
                themedImage(
                    modifier = Modifier.drawWithContent {
                        clipRect(right = size.width * fillProgress) {
                            this@drawWithContent.drawContent()
                        }
                    },
                    theme = filledImage
                )
            }
            // Gaps go only between stars, not after the last one. starSize sets the gap width, not
            // the star size, and null means no gap.
            if (index < maxRating - 1) {
                Spacer(modifier = Modifier.width((starSize ?: 0f).dp))
            }
        }
    }
}

/**
 * Always draws five stars: filled ones up to the whole part of [rating], a partial one
 * for a fractional remainder, and outlined ones for the rest.
 */
@Composable
@JvmName("ratingDisplay")
fun ratingDisplay(
    modifier: Modifier = Modifier,
    rating: Float,
    maxRating: Int = 5,
    starsColor: Color
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start
    ) {
        // For a rating of 3.5, wholeStars is 3, so stars 1 to 3 are filled, star 4 gets the 0.5
        // remainder and star 5 is outlined. For 4.0 the remainder is zero, so star 5 is outlined
        // rather than partial.
        for (index in 1..5) {
            val wholeStars = rating.toInt()
            if (index <= wholeStars) {
                Icon(
                    imageVector = Icons.Filled.Star,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = starsColor,
                )
            } else if (index == wholeStars + 1 && rating % 1 != 0f) {
                // Only the fractional part of the rating and the tint are passed, so the value is
                // at least 0 and below 1.
                AsyncImageLoader(rating % 1, starsColor)
            } else {
                // Outlined stars are always dark gray, whatever starsColor is.
                Icon(
                    imageVector = Icons.Outlined.Star,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = Color.DarkGray,
                )
            }
        }
    }
}

@Composable
fun RelatedProducts(
    relatedProductsCarousel: VRelatedProductsCarousel,
    products: List<Any?>?,
    productId: String?,
    onProductAction: (Any?, Any?) -> Unit
) {
    // A null list draws nothing, while an empty list still composes the row with its background.
    if (products == null) return

    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .applyBackgroundColor(relatedProductsCarousel.backgroundColor?.color, RectangleShape),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Every cell gets the same carousel config, the current productId and the shared callback,
        // and each list element is passed along untyped.
        items(products) { product ->
            RelatedProductCell(relatedProductsCarousel, product, productId, onProductAction)
        }
    }
}


/*
 * Compose UI pieces for product and search screens, each driven by a layout attribute object taken
 * from module config. SearchBar turns the VSearchBar border flags into border, clip and scope
 * modifiers, and keeps the typed query in local state until the keyboard search action hands it to
 * the caller. ShareButton, SubscriptionSelector, ProductInfoBar and ProductImage turn taps into
 * caller callbacks or ChangeTracker events rather than acting on their own. SubscriptionSelector
 * gets the selected option and frequency as MutableState from its caller, so the caller, the
 * header and the frequency pill all read and write the same values. ProductInfoBar and
 * ProductPhotoGrid cast moduleConfig.newAttributes to one specific type, so a config of any other
 * type throws ClassCastException.
 */
/**
 * Search field with an optional leading icon whose borders, corner clipping and foreground scope
 * all come from the VSearchBar attributes.
 */
@Composable
fun SearchBar(modifier: Modifier, attributes: VSearchBar, onSearchBarSearch: (String) -> Unit) {
    // A placeholder set in the attributes wins, and the string resource is used only when it is
    // null.
    val placeholder = attributes.placeholder ?: stringResource(R.string.search_by_event_prompt)
    // The query is sent to the caller only from the keyboard search action, never on each
    // keystroke, and remember keeps it across recompositions.
    val searchText = remember { mutableStateOf("") }
    val keyboardController = LocalSoftwareKeyboardController.current
    val borderWidth = attributes.borderWidth
    val borderColor = attributes.borderColor
    // A zero width, a missing border colour or a colour with no value all give a fully transparent
    // stroke, so no visible border is drawn; width 0.7 truncates to 0 and also counts as zero
    // here.
    val strokeColor = if (borderWidth?.toInt() == 0 || borderColor == null || borderColor.color == null) {
        "#00FFFFFF"
    } else {
        borderColor.color
    }
    // Width and radius are truncated to whole numbers, and a null value becomes 0.
    val borderStyle = BorderStyle(
        width = borderWidth?.toInt() ?: 0,
        cornerRadius = attributes.borderRadius?.toInt() ?: 0,
        color = strokeColor
    )

    // With all four sides on, the style is applied as one uniform border; otherwise a style
    // holding one entry per side is built, with null for each side that stays off.
    val modifierWithBorder = if (attributes.borderTop && attributes.borderBottom && attributes.borderLeft && attributes.borderRight) {
        modifier.addBorder(borderStyle)
    } else {
        val individualBorders = BorderStyle(
            top = if (attributes.borderTop) borderStyle else null,
            bottom = if (attributes.borderBottom) borderStyle else null,
            left = if (attributes.borderLeft) borderStyle else null,
            right = if (attributes.borderRight) borderStyle else null
        )
        modifier.addBorder(individualBorders)
    }

    // Corners are clipped only when the side flags are all on or all off; with top and bottom
    // only, for example, no clip is applied and the corners stay square.
    val modifierWithShape = if (!attributes.borderTop && !attributes.borderBottom && !attributes.borderLeft && !attributes.borderRight ||
        (attributes.borderTop && attributes.borderBottom && attributes.borderLeft && attributes.borderRight)
    ) {
        modifierWithBorder.clip(RoundedCornerShape((attributes.borderRadius?.toFloat() ?: 0f).dp))
    } else {
        modifierWithBorder
    }
    val modifierWithScope = modifierWithShape.applyScope(attributes.foregroundColor?.color)
    Row(modifierWithScope, verticalAlignment = Alignment.CenterVertically) {
        // Padding after size sits inside the 20dp box, so the icon itself is drawn 16dp wide.
        UrlImage(
            modifier = Modifier.size(20.dp).padding(start = 4.dp),
            url = attributes.searchIconUrl ?: "",
            null
        )
        // The cast throws if the current VennConfig value is not an InfoConfigProvider, and
        // shopSmartSearch turns single-line input off.
        val config = (VennConfig.current as InfoConfigProvider).infoConfig
        // weight(1f) gives the field all the row width left after the icon.
        AppTextField(
            modifier = Modifier.weight(1f).padding(start = 4.dp),
            singleLine = !config.shopSmartSearch,
            value = searchText.value,
            textFieldTheme = attributes.generateEditTextField(),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = {
                onSearchBarSearch(searchText.value)
                keyboardController?.hide()
            }),
            placeholder = placeholder,
            placeholderTheme = attributes.generatePlaceHolderTheme(),
            onValueChange = { searchText.value = it },
        )
    }
}


/**
 * Renders either a themed image or a default share icon; both do nothing when tapped while
 * productCode is null.
 */
@Composable
fun ShareButton(
    theme: ShareButtonTheme?,
    productCode: String?,
    onShareUrlClicked: (String) -> Unit,
    onOpenButtonLinkerClicked: (String) -> Unit
) =
    if (theme?.image != null) {
        // Taps on the themed image call the button-linker callback first and then the share
        // callback, both with the product code.
        ThemedImage(
            modifier = Modifier
                .noRippleClickable {
                    productCode?.let {
                        onOpenButtonLinkerClicked(it)
                        onShareUrlClicked(it)
                    }
                },
            url = theme.image?.url,
            imageTheme = theme.image
        )
    } else {
        // The fallback icon calls only the share callback, not the button-linker one.
        Icon(
            modifier = Modifier
                .size(32.dp)
                .noRippleClickable { productCode?.let { onShareUrlClicked(it) } },
            painter = painterResource(R.drawable.share_click),
            contentDescription = null,
            // Black unless the theme supplies a share button colour
            tint = Color(
                theme?.shareButtonColor?.let { parseColor(0xFF000000.toInt(), it) } ?: 0xFF000000.toInt()
            )
        )
    }


/**
 * Card that switches between subscription and one-off purchase, logging an analytics event and
 * reporting the variation on every change.
 */
@Composable
fun SubscriptionSelector(
    theme: SubscriptionSelectorTheme,
    state: ProductState?,
    variationState: ProductVariationState?,
    selectedOption: MutableState<Selections>,
    selectedFrequency: MutableState<String>,
    config: VSubscriptionSelector,
    onAnalyticsEvent: (String) -> Unit,
    onExternalIdChange: (ProductVariationState?) -> Unit
) {
    // The card border, background and elevation come from the selected look while subscription is
    // chosen, and from the unselected look otherwise.
    val slidingElement = if (selectedOption.value == Selections.SUBSCRIPTION) {
        theme.selectedOption
    } else {
        theme.unselectedOption
    }

    // A tap on the card always sets subscription, even when it is already chosen, and still logs
    // the event and calls onExternalIdChange each time.
    androidx.compose.material.Card(
        modifier = Modifier.noRippleClickable {
            selectedOption.value = Selections.SUBSCRIPTION
            onAnalyticsEvent(
                createAnalyticsEvent(
                    variationState,
                    DataPoint.selected_subscription,
                    selectedFrequency.value
                )
            )
            onExternalIdChange(variationState)
        },
        shape = RoundedCornerShape((slidingElement.borderStyle?.cornerRadius ?: 0).dp),
        backgroundColor = Color(parseColor(0xFF000000.toInt(), slidingElement.backgroundColor)),
        elevation = (slidingElement.elevation ?: 0f).dp,
        border = BorderStroke(
            width = (slidingElement.borderStyle?.width ?: 0).dp,
            color = Color(parseColor(0xFF000000.toInt(), slidingElement.borderStyle?.color)))
    ) {
        // This inner clickable toggles the option instead of forcing subscription, and only the
        // subscription event carries the selected frequency.
        Column(
            modifier = Modifier
                .clickable {
                    when (selectedOption.value) {
                        Selections.SUBSCRIPTION -> {
                            selectedOption.value = Selections.ONETIME
                            onAnalyticsEvent(createAnalyticsEvent(variationState, DataPoint.selected_one_off))
                            onExternalIdChange(variationState)
                        }
                        Selections.ONETIME -> {
                            selectedOption.value = Selections.SUBSCRIPTION
                            onAnalyticsEvent(
                                createAnalyticsEvent(
                                    variationState,
                                    DataPoint.selected_subscription,
                                    selectedFrequency.value
                                )
                            )
                            onExternalIdChange(variationState)
                        }
                    }
                }
                .padding(theme.padding),
            verticalArrangement = Arrangement.spacedBy(theme.spacing.dp, Alignment.CenterVertically),
        ) {
            // The header and the frequency pill receive the same MutableState objects, so a change
            // made in either one recomposes this card.
            VSUBHeader(selectedOption)
            VSUBFrequencyPill(state, selectedOption, selectedFrequency, config, onAnalyticsEvent)
            // maxLines = 1 cuts a longer description down to a single line.
            AppText(
                style = theme.sellingPlanDescription.toLabelTheme(),
                maxLines = 1,
                text = when (selectedOption.value) {
                    Selections.ONETIME -> config.selectedDescription
                    Selections.SUBSCRIPTION -> config.unselectedDescription
                }
            )
        }
    }
}

/**
 * Price row for a product with wishlist and share controls, fed by the VProductInfoBar attributes.
 */
@Composable
fun ProductInfoBar(
    moduleConfig: ModuleConfig,
    state: ProductState?,
    priceCurrencyHandler: PriceCurrencyHandler,
    currencyUtils: CurrencyUtils,
    productVariationState: ProductVariationState?,
    customer: Customer?,
    onAddToWishlistClicked: (String) -> Unit,
    onShareUrlClicked: (String) -> Unit,
    onOpenButtonLinkerClicked: (String) -> Unit
) {
    (moduleConfig.newAttributes as VProductInfoBar).apply {
        // ProductState picks the variation used for pricing from the selected variation, the
        // customer and the info config; the result is null when state is null.
        val variationState = state?.getProductVariationStateForPricing(
            productVariationState,
            customer,
            LocalInfoConfig.current
        )
        Row(
            modifier = Modifier.fillMaxHeight(1f).applyScope(backgroundColor?.color).padding(horizontal = padding.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The normal price path runs when a pricing variation exists and either has stock or
            // the product is a preview; maxQuantity 0 with isPreview true still takes this branch.
            if (variationState != null && (variationState.maxQuantity > 0 || state?.isPreview == true)) {
                PriceInfoBar(
                    modifier = Modifier.weight(1f),
                    attributes = this@apply,
                    state = state,
                    priceCurrencyHandler = priceCurrencyHandler,
                    currencyUtils = currencyUtils,
                    SaleModal = variationState,
                    hideFromPrice = productVariationState != null
                )
            } else {
                // The fallback path also covers a null variation and passes displaySoldOut, and
                // showingProductVariation is true only when the chosen variation itself has
                // maxQuantity 0.
                PriceInfoBar(
                    modifier = Modifier.weight(1f),
                    attributes = this@apply,
                    state = state,
                    priceCurrencyHandler = priceCurrencyHandler,
                    currencyUtils = currencyUtils,
                    SaleModal = variationState,
                    hideFromPrice = productVariationState != null && productVariationState.maxQuantity == 0,
                    soldOut = (VennConfig.current as InfoConfigProvider).infoConfig.displaySoldOut
                )
            }
            // The controls are placed after the weighted price, so they keep their own width at
            // the end of the row.
            renderProductInfoBar(this@apply, state, onAddToWishlistClicked, onShareUrlClicked, onOpenButtonLinkerClicked)
        }
    }
}



/**
 * Draws the product status label for the given state, and nothing at all when state is null.
 */
@Composable
fun ProductPhotoGrid(moduleConfig: ModuleConfig, state: ProductState?, map: Map<*, *>?, onGalleryImageClicked: (Any) -> Unit) {
    (moduleConfig.newAttributes as VProductPhotoGrid).recommendationType
    state?.apply {
        ProductStatusLabel(this, onGalleryImageClicked)
    }
}


/**
 * One gallery image whose taps are reported to the tracker with the product code and the image
 * position.
 */
@Composable
fun ProductImage(modifier: Modifier, state: ProductState, index: Int, onGalleryImageClicked: (Any) -> Unit) {
    // A null imagesList gives a null URL, while the index itself is passed to get unchecked.
    ThemedImage(
        modifier = modifier.noRippleClickable {
            onGalleryImageClicked(CardViewProductImageClicked(productId = state.id, imageIndex = index))
        },
        url = state.imagesList?.get(index)?.url,
    )
}


/*
 * Renders three product-page modules: the price bar, the quantity picker with its call-to-action
 * button, and the star ratings row. Each renderer casts the module's newAttributes to its own
 * attribute type, reads the product state and emits Compose rows of labels. The price bar asks
 * PriceCurrencyHandler for the prices and CurrencyUtils for their text, using the InfoConfigKey
 * and LocalConfig composition locals. The quantity picker keeps no state and passes every tap to
 * callbacks supplied by the caller.
 */
/*
 * Compose renderers for the product page price bar, quantity picker and ratings modules.
 */

/**
 * Emits nothing when the product is null or no pricing variation can be found. The attribute
 * cast below throws ClassCastException if the module carries attributes of another type.
 */
@Composable
fun renderPriceBar(
    moduleConfig: ModuleConfig,
    product: ProductState?,
    selectedVar: ProductVariationState?,
    customer: Customer?,
    priceCurrencyHandler: PriceCurrencyHandler,
    currencyUtils: CurrencyUtils
) {
    val attr = moduleConfig.newAttributes as VProductPriceBar
    // Picks the variation used for pricing from the selected variation and the customer. It is
    // null whenever the product is null, which the guard further down relies on.
    val productVariationState = product?.getProductVariationStateForPricing(
        selectedVar,
        customer,
        InfoConfigKey.current
    )
    
    val price = priceCurrencyHandler.getStatePriceDecimal(
        product?.product,
        InfoConfigKey.current,
        productVariationState
    )
    
    // The retail price is only used to decide whether the shown price gets the "from" prefix.
    val retailPrice = priceCurrencyHandler.getMaxCompareAtPrice(InfoConfigKey.current, product?.product)

    val formattedPrice = currencyUtils.getCurrencyString(InfoConfigKey.current, price, null)
    // The prefix needs three things: the app config enables it, a variation is selected, and
    // the computed price is below retail. For example, with a price of 40 and a retail price
    // of 50, the formatted 40 goes into panel_price_prefix_from_text. With no selection, or a
    // price of 50 or more, it stays bare.
    val displayPrice = if (LocalConfig.current.infoConfig.showFromPrice) {
        if (selectedVar != null && price < retailPrice) {
            stringResource(R.string.panel_price_prefix_from_text, formattedPrice)
        } else {
            formattedPrice
        }
    } else {
        formattedPrice
    }
    
    // A pricing variation only exists when a product is present
    if (product != null && productVariationState != null) {
        val hasHeightProvider = moduleConfig.height != null
        Row(
            modifier = Modifier
                .conditional(hasHeightProvider, null) { height((moduleConfig.height ?: 0).dp) }
                .applyBackgroundColor(attr.backgroundColor?.color, RectangleShape)
                .padding(horizontal = attr.padding.dp)
        ) {
            Column {
                // For an out-of-stock product, the out-of-stock text and the price both use
                // the soldOutPrice theme, and no sale line is drawn.
                if (product.isOutOfStock) {
                    TextLabel(
                        text = stringResource(R.string.out_of_stock),
                        theme = attr.soldOutPrice
                    )
                    TextLabel(
                        text = displayPrice,
                        theme = attr.soldOutPrice
                    )
                } else {
                    // The main price theme depends on the product's isOnSale flag. The extra
                    // sale line below depends on the pricing variation's isOnSale flag
                    // instead.
                    TextLabel(
                        text = displayPrice,
                        theme = attr.generatePriceLabelTheme(product.isOnSale)
                    )
                    if (productVariationState.isOnSale) {
                        // This value comes from getSalePrice and is shown as the second price
                        // line under the main one.
                        val originalPrice = priceCurrencyHandler.getStateCompareAtPrice(product.product, InfoConfigKey.current, productVariationState)
                        val originalLabelText: Any = if (attr.displayPercentageOff) {
                            val normalDisplayPrice = SpannableString(currencyUtils.getCurrencyString(InfoConfigKey.current, originalPrice, null))
                            val fullPrice = priceCurrencyHandler.getStatePriceDecimal(product.product, InfoConfigKey.current, selectedVar)
                            // Builds the suffix " | N% OFF" from percentageOff over the full
                            // price and the sale price. The full price is computed again here
                            // from the selected variation, not the pricing variation.
                            val discountText = " | ${percentageOff(fullPrice, originalPrice)}% OFF"
        
                            val discountedText = SpannableString("$normalDisplayPrice$discountText")
                            // Marks the discount suffix within the combined text so it can be
                            // styled apart from the price.
                            discountedText.highlightSubstring(discountText)
                            discountedText
                        } else {
                            currencyUtils.getCurrencyString(InfoConfigKey.current, originalPrice, null)
                        }
                        // The label always receives plain text, through toString, whichever
                        // branch produced the value.
                        TextLabel(
                            text = originalLabelText.toString(),
                            theme = attr.generateOriginalLabelTheme()
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun renderQuantityPicker(
    moduleConfig: ModuleConfig,
    product: ProductState?,
    userPageInputData: UserPageInputData,
    onMinusPressed: () -> Unit,
    onPlusPressed: () -> Unit,
    onBuyNowClicked: () -> Unit,
    onAddToBagClicked: (ProductState) -> Unit,
    onOpenButtonLinkerClicked: (ProductState) -> Unit
) {
    // The cast runs before the null check, so attributes of the wrong type throw even when the
    // product is null.
    val attr = moduleConfig.newAttributes as VProductQuantityPicker
    product ?: return
    val backgroundColor = attr.backgroundColor
    val height = moduleConfig.height
    
    Box(
        modifier = Modifier
            .fillMaxWidth(1.0f)
            .applyBackgroundColor(backgroundColor?.color, RectangleShape)
            .height((height ?: 50).dp)
            .padding(horizontal = 16.dp)
    ) {
        Row {
            quantityPicker(
                attr,
                userPageInputData.ctaQuantity,
                onMinusPressed,
                onPlusPressed
            )
            // A ctaButtonFontSize of zero hides the button entirely, leaving only the quantity
            // picker in the row.
            if (attr.ctaButtonFontSize != 0) {
                val ctaModifier = Modifier
                    .weight(1.0f)
                    .applyPadding(Padding(left = 16))
                    .clickableNoRipple {
                        // The tap action follows a fixed priority: a configured button linker
                        // wins, then buy-now, and otherwise the product goes to the bag.
                        when {
                            attr.buttonLinker != null -> onOpenButtonLinkerClicked(product)
                            attr.isBuyNow -> onBuyNowClicked()
                            else -> onAddToBagClicked(product)
                        }
                    }
                // A drop store always shows the preorder title. Next, a selected variation
                // shows add-to-bag or sold-out by its stock. With no variation selected, if as
                // many options are chosen as the product has, the label reads out of stock.
                // For example, 2 options with 2 chosen gives out of stock, while 1 chosen
                // still gives add to bag.
                val labelText = when {
                    LocalConfig.current.infoConfig.isDropStore -> stringResource(R.string.preorder_title)
                    userPageInputData.selectedVariation != null -> {
                        if (userPageInputData.selectedVariation!!.isInStock) stringResource(R.string.add_to_bag)
                        else stringResource(R.string.sold_out)
                    }
                    else -> {
                        if (product.options.size == userPageInputData.selectedOptionsSelector.size) stringResource(R.string.out_of_stock)
                        else stringResource(R.string.add_to_bag)
                    }
                }
                
                LabelWithDefaults(
                    modifier = ctaModifier,
                    text = labelText,
                    theme = attr.generateCtaButtonLabelTheme()
                )
            }
        }
    }
}

@Composable
fun renderRatingsModule(
    moduleConfig: ModuleConfig,
    product: ProductState?
) {
    // The cast throws if the module does not carry VProductRatings attributes. renderRatings
    // can also be called directly with attributes already in hand.
    val attr = moduleConfig.newAttributes as VProductRatings
    renderRatings(attr, product)
}

@Composable
fun renderRatings(
    attributes: VProductRatings,
    product: ProductState?
) {
    val reviewDetails = product?.reviewDetails
    val backgroundColor = attributes.backgroundColor
    // The margin is applied before the background and the padding after it, so the margin sits
    // outside the coloured area and the padding inside it.
    Row(
        modifier = Modifier
            .fillMaxWidth(1.0f)
            .applyPadding(attributes.margin)
            .applyBackgroundColor(backgroundColor?.color, RectangleShape)
            .applyPadding(attributes.padding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        
        // The stars are drawn even when the product or its review details are null, in which
        // case a null average rating is passed on.
        IconLabelProgress(
            reviewDetails?.averageRating,
            attributes.totalRating,
            attributes.cellSpacing,
            attributes.filledIcon,
            attributes.unfilledIcon
        )
        // The review count label appears only when a formatted count is present.
        if (reviewDetails?.formattedCount != null) {
            LabelWithDefaults(
                text = reviewDetails.formattedCount,
                theme = attributes.countLabelStyle
            )
        }
    }
}


/*
 * Pieces that the module renderers in ProductComposables call: the recommendation cell, the tag
 * list, related-product cards and carousel cells, the see-more button, the partial star, the
 * helpers of the plain and themed search fields, the overlay label box and video view, the module
 * web view client and page body, the subscription card and menu parts, the status label, the
 * progress clip shape, the quantity menu, the gallery tap event and the review date text.
 */
/**
 * One recommended product: its image with the wishlist heart, its name and price, and one action
 * label whose tap goes to the bundle builder, quick add, the restock request or the basket,
 * depending on the product.
 */
@Composable
fun SmartSearchCellContent(
    attrs: VProductRecommendations,
    product: ProductState,
    customer: Customer?,
    onProductCardClicked: (ProductState, Int) -> Unit,
    onAddToWishlistClicked: (String) -> Unit,
    onAddToBasketClicked: (String) -> Unit,
    onSubscribeToRestockNotification: (String) -> Unit,
    onQuantityUpdated: (ProductState, Int) -> Unit,
    onOpenButtonLinkerClicked: (String) -> Unit,
    onNumberPickerClicked: (String) -> Unit,
    goToQuickAdd: (String) -> Unit,
    goToChooseProductBundle: (String) -> Unit,
) {
    Column(
        modifier = Modifier
            .width(180.dp)
            // The cell is not told its place in the row, so the tap reports position 0.
            .clickable { onProductCardClicked(product, 0) },
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Box {
            ThemedImage(modifier = Modifier.fillMaxWidth(), url = product.imageUrl)
            WishlistButton(
                modifier = Modifier.align(Alignment.TopEnd),
                productState = product,
                theme = null,
                onClick = { onAddToWishlistClicked(it.id) },
            )
        }
        LabelWithDefaults(text = product.productName, theme = attrs.toTextLabel(), maxLines = 2)
        LabelWithDefaults(text = product.currentPrice.originalPrice, theme = attrs.toTextLabel())
        val (title, action) = when {
            product.hasBundleProducts == true -> stringResource(R.string.add_to_bag) to { goToChooseProductBundle(product.id) }
            product.isOutOfStock && product.isRestockable ->
                stringResource(R.string.out_of_stock) to { onSubscribeToRestockNotification(product.id) }
            product.isOutOfStock -> stringResource(R.string.sold_out) to {}
            product.variations.size > 1 -> stringResource(R.string.add_to_bag) to { goToQuickAdd(product.id) }
            else -> stringResource(R.string.add_to_bag) to { onAddToBasketClicked(product.id) }
        }
        LabelWithDefaults(text = title, theme = attrs.toTextLabel(), onClick = action)
    }
}

/** Turns the matching product tags ("key:value") into tag cells and shows them in the carousel. */
@Composable
fun ProductTagList(attrs: VProductTagCarousel, tags: List<String>) {
    ProductTagCarousel(
        attrs,
        ArrayList(tags.map { ProductCellTagConfig(tag = it, title = it.substringAfter(":")) }),
    )
}

/**
 * Related products of a product in a row; a tap reports the product and its place in the list.
 */
@Composable
fun relatedProductsCarousel(
    carousel: VRelatedProductsCarousel,
    products: List<RelatedProduct>?,
    productId: String?,
    onProductCardClicked: (RelatedProduct, Int) -> Unit,
) {
    RelatedProducts(carousel, products, productId) { product, _ ->
        val related = product as RelatedProduct
        onProductCardClicked(related, products?.indexOf(related) ?: -1)
    }
}

/** Image card of one related product in the grid, with the grid's image theme and border. */
@Composable
fun RelatedProduct.RelatedProductCard(
    relatedProductAttributes: VRelatedProductsGrid,
    index: Int,
    onProductCardClicked: (RelatedProduct, Int) -> Unit,
) {
    ThemedImage(
        modifier = Modifier
            .applyBorderStyle(relatedProductAttributes.selectedBorder)
            .clickable { onProductCardClicked(this, index) },
        url = image,
        imageTheme = relatedProductAttributes.productImage,
    )
}

/** Text button of the related-products grid; the label is a string resource id. */
@Composable
fun SeeMoreButton(onClick: () -> Unit, label: Int, color: Brush?) {
    TextButton(
        onClick = onClick,
        modifier = if (color != null) Modifier.background(color, RoundedCornerShape(4.dp)) else Modifier,
    ) {
        Text(text = stringResource(label))
    }
}

/**
 * One related product of the carousel: its image, bordered as selected when it is the product on
 * show; a tap reports the product and the id of the product on show.
 */
@Composable
fun RelatedProductCell(
    carousel: VRelatedProductsCarousel,
    product: Any?,
    productId: String?,
    onProductAction: (Any?, Any?) -> Unit,
) {
    val related = product as? RelatedProduct ?: return
    val border = if (related.productId == productId) carousel.selectedBorderStyle else carousel.unselectedBorderStyle
    Column(
        modifier = Modifier
            .width((carousel.cellWidth ?: 80f).dp)
            .applyBorderStyle(border)
            .clickable { onProductAction(product, productId) },
    ) {
        ThemedImage(modifier = Modifier.fillMaxWidth(), url = related.image)
        if (carousel.titleLabel != null) {
            LabelWithDefaults(text = related.title, theme = carousel.titleLabel)
        }
    }
}

/** A star filled in [tint] up to [fraction] of its width over a dark gray outline. */
@Composable
fun AsyncImageLoader(fraction: Float, tint: Color) {
    Box {
        Icon(
            imageVector = Icons.Filled.Star,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = Color.DarkGray,
        )
        Icon(
            imageVector = Icons.Filled.Star,
            contentDescription = null,
            modifier = Modifier
                .size(20.dp)
                .drawWithContent { clipRect(right = size.width * fraction) { this@drawWithContent.drawContent() } },
            tint = tint,
        )
    }
}

/** The family of a config font name ("serif", "monospace"...); other names use the default. */
val String?.composeFont: FontFamily
    get() = when {
        this == null -> FontFamily.Default
        contains("serif", ignoreCase = true) && !contains("sans", ignoreCase = true) -> FontFamily.Serif
        contains("mono", ignoreCase = true) -> FontFamily.Monospace
        contains("sans", ignoreCase = true) -> FontFamily.SansSerif
        else -> FontFamily.Default
    }

/** The weight a config font name ends with ("bold", "medium", "light"), normal otherwise. */
val String?.fontWeight: FontWeight
    get() {
        val name = this?.lowercase() ?: return FontWeight.Normal
        return when {
            name.contains("bold") -> FontWeight.Bold
            name.contains("medium") -> FontWeight.Medium
            name.contains("light") -> FontWeight.Light
            else -> FontWeight.Normal
        }
    }

/** Italic when the config font name says so. */
val String?.fontStyle: FontStyle
    get() = if (this?.contains("italic", ignoreCase = true) == true) FontStyle.Italic else FontStyle.Normal

/** Fills with [color] and outlines with [borderColor] and [borderWidth], both with [cornerRadius]. */
fun Modifier.backgroundWithBorderAndCorner(
    color: Color?,
    borderColor: Color?,
    borderWidth: Float?,
    cornerRadius: Float,
): Modifier {
    val shape = RoundedCornerShape(cornerRadius.dp)
    var result = this.clip(shape)
    if (color != null) result = result.background(color, shape)
    if (borderColor != null && borderWidth != null) result = result.border(borderWidth.dp, borderColor, shape)
    return result
}

/** Text alignment of AppTextField. */
enum class AlignType { NONE, START, END, LEFT, RIGHT, CENTER, JUSTIFY }

/**
 * Shows the typed characters through [mask]: every '#' takes the next character and every other
 * mask character is shown as it is, so "## ## ##" turns "123456" into "12 34 56".
 */
class MaskVisualTransformation(private val mask: String) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val out = StringBuilder()
        val originalToTransformed = IntArray(text.length + 1)
        var typed = 0
        for (c in mask) {
            if (typed >= text.length) break
            if (c == '#') {
                originalToTransformed[typed] = out.length
                out.append(text[typed])
                typed++
            } else {
                out.append(c)
            }
        }
        // Characters past the mask are appended as typed.
        while (typed < text.length) {
            originalToTransformed[typed] = out.length
            out.append(text[typed])
            typed++
        }
        originalToTransformed[text.length] = out.length
        val mapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int = originalToTransformed[offset.coerceIn(0, text.length)]

            override fun transformedToOriginal(offset: Int): Int =
                originalToTransformed.indexOfFirst { it >= offset }.let { if (it < 0) text.length else it }
        }
        return TransformedText(AnnotatedString(out.toString()), mapping)
    }
}

/** A length in pixels as dp for the current density. */
val Double.pixelsToDp: Dp
    @Composable get() = with(LocalDensity.current) { this@pixelsToDp.toFloat().toDp() }

/** Text field themed by [textFieldTheme] with a placeholder themed by [placeholderTheme]. */
@Composable
fun AppTextField(
    modifier: Modifier = Modifier,
    singleLine: Boolean = true,
    value: String,
    textFieldTheme: TextFieldTheme?,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    placeholder: String = "",
    placeholderTheme: LabelTheme? = null,
    onValueChange: (String) -> Unit,
) {
    val background = Color(parseColorOrDefault(android.graphics.Color.TRANSPARENT, textFieldTheme?.backgroundColor))
    TextField(
        modifier = modifier.padding(textFieldTheme?.padding).applyBorderStyle(textFieldTheme?.borderStyle),
        value = value,
        onValueChange = onValueChange,
        singleLine = singleLine,
        textStyle = labelTextStyle(textFieldTheme?.textStyle, textFieldTheme?.textAlignment, 0),
        placeholder = { LabelWithDefaults(text = placeholder, theme = placeholderTheme) },
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        colors = TextFieldDefaults.colors(
            focusedContainerColor = background,
            unfocusedContainerColor = background,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
        ),
    )
}

/** Draws [content] with each overlay label on top of it, stacked from the top start corner. */
@Composable
fun OverlayLabelsBox(
    modifier: Modifier,
    labels: List<OverlayConfig>?,
    content: @Composable () -> Unit,
    labelContent: @Composable (OverlayConfig) -> Unit,
) {
    Box(modifier = modifier) {
        content()
        Column(modifier = Modifier.align(Alignment.TopStart)) {
            labels?.forEach { labelContent(it) }
        }
    }
}

/**
 * Plays [source] in an ExoPlayer that reads through the media cache, looping and muted; the
 * player is released when the view leaves the composition.
 */
@Composable
fun VideoPlayerView(
    attributes: VVideoPlayer,
    source: String,
    media3Cache: Cache,
    onOpenButtonLinkerClicked: (link: String) -> Unit,
) {
    val context = LocalContext.current
    val player = remember(source) {
        val cacheFactory = CacheDataSource.Factory()
            .setCache(media3Cache)
            .setUpstreamDataSourceFactory(DefaultDataSource.Factory(context))
        ExoPlayer.Builder(context)
            .setMediaSourceFactory(DefaultMediaSourceFactory(cacheFactory))
            .build()
            .apply {
                setMediaItem(MediaItem.fromUri(Uri.parse(source)))
                repeatMode = ExoPlayer.REPEAT_MODE_ALL
                volume = 0f
                playWhenReady = true
                prepare()
            }
    }
    DisposableEffect(player) { onDispose { player.release() } }
    AndroidView(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onOpenButtonLinkerClicked(source) },
        factory = { PlayerView(it).apply { useController = false; this.player = player } },
    )
}

/**
 * One overlay label of a video or image: the text of a customer source (first or last name), or
 * the label's key for the other sources, in the label's theme.
 */
@Composable
fun OverlayLabel(label: OverlayConfig, customer: Customer?) {
    val text = when (label.source) {
        OverlayLabelSource.FirstName -> customer?.firstName
        OverlayLabelSource.LastName -> customer?.lastName
        else -> label.key
    } ?: return
    LabelWithDefaults(text = label.theme?.text?.replace("%@", text) ?: text, theme = label.theme)
}

/**
 * Web view client of the web view module: product links open the product, collection links open
 * the category, and the page's end is reported.
 */
class VennWebViewClient(
    private val onProductWithHandleClicked: (handle: String) -> Unit,
    private val onOpenCategory: (url: String) -> Unit,
    private val onPageFinished: () -> Unit,
) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url
        val segments = url.pathSegments
        return when {
            segments.size >= 2 && segments[segments.size - 2] == "products" -> {
                onProductWithHandleClicked(segments.last())
                true
            }
            segments.size >= 2 && segments[segments.size - 2] == "collections" -> {
                onOpenCategory(url.toString())
                true
            }
            else -> false
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        onPageFinished()
    }
}

/** HTML page of the web view module: [body] on [backgroundColor], scaled to the device width. */
fun createWebViewBody(body: String, backgroundColor: String?, config: app.config.VennConfig): String {
    val background = backgroundColor ?: "#FFFFFF"
    return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
        "<base href=\"${config.infoConfig.storeUrl}\"></head>" +
        "<body style=\"margin:0;background-color:$background\">$body</body></html>"
}

/** Down arrow at the end of a dropdown label. */
@Composable
fun DropdownArrowIcon() {
    Icon(imageVector = Icons.Filled.ArrowDropDown, contentDescription = null)
}

/** One menu entry per selling plan of the shown variation; a tap reports the plan id. */
@Composable
fun ColumnScope.SellingPlanMenuItems(
    variation: ProductVariationState?,
    onFrequencyClicked: (selected: String) -> Unit,
    expanded: MutableState<Boolean>,
    theme: SubscriptionSelectorTheme,
) {
    val plans = variation?.sellingPlans.orEmpty()
    plans.forEach { plan ->
        DropdownMenuItem(onClick = {
            expanded.value = false
            onFrequencyClicked(plan.id)
        }) {
            LabelWithDefaults(text = plan.name ?: plan.id, theme = theme.dropdown)
        }
    }
}

/** Horizontal 1dp line in [color]. */
@Composable
fun HeightLine(modifier: Modifier, color: Color) {
    Box(modifier = modifier.height(1.dp).background(color))
}

/**
 * Body of the one-time purchase card: its title and price line, and the selling plan menu when
 * the card is expanded for a subscription.
 */
@Composable
fun SubscriptionOptionContent(
    layoutOption: SubscriptionBackground,
    selectedOption: MutableState<Selections>,
    componentExpandState: MutableState<Boolean>,
    theme: SubscriptionSelectorTheme,
    variationState: ProductVariationState?,
    state: ProductState?,
    component: VSubscriptionSelector,
    selectionCountComponent: CurrencyUtils?,
    onFrequencyClicked: (selected: String) -> Unit,
) {
    Column(modifier = Modifier.padding(layoutOption.padding)) {
        LabelWithDefaults(text = component.oneTimePurchaseActionText ?: component.unselectedDescription, theme = theme.title)
        val price = variationState?.price
        if (price != null && selectionCountComponent != null) {
            LabelWithDefaults(
                text = selectionCountComponent.formatPrice(LocalInfoConfig.current, price.toBigDecimal(), null),
                theme = theme.regularPrice,
            )
        }
        if (selectedOption.value == Selections.SUBSCRIPTION && componentExpandState.value) {
            SellingPlanMenuItems(variationState, onFrequencyClicked, componentExpandState, theme)
        }
        component.disclaimerText?.let { LabelWithDefaults(text = it, theme = theme.disclaimerOneTime) }
    }
}

/** Clips to the left [progress] share of the bounds (0 shows nothing, 1 all). */
class ProgressBarShape(private val progress: Float) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        Outline.Rectangle(Rect(0f, 0f, size.width * progress.coerceIn(0f, 1f), size.height))
}

/** Kinds of themed content drawn by ThemedComposable. */
enum class ThemeProviderType { STATUS_LABEL }

/**
 * Themed content of a product for [type]: for STATUS_LABEL one label per status the product has
 * (new, on sale, low stock, out of stock); a tap reports the label text.
 */
@Composable
fun ThemedComposable(type: ThemeProviderType, state: ProductState?, m: (Any) -> Unit) {
    if (state == null) return
    when (type) {
        ThemeProviderType.STATUS_LABEL -> {
            val statuses = buildList {
                if (state.isNew) add("New")
                if (state.isOnSale) add("Sale")
                if (state.isLowStock) add("Low stock")
                if (state.isOutOfStock) add(stringResource(R.string.out_of_stock))
            }
            statuses.forEach { status ->
                LabelWithDefaults(text = status, theme = null, onClick = { m(status) })
            }
        }
    }
}

/** Menu entries for the quantities 1 up to the variation's stock (at most 10); a tap picks one. */
@Composable
fun ColumnScope.QuantityMenuItems(
    SaleModal: ProductVariationState?,
    showQuantity: MutableState<Int>,
    scope: (String) -> Unit,
    expanded: MutableState<Boolean>,
    theme: SubscriptionSelectorTheme,
) {
    val max = (SaleModal?.maxQuantity ?: 1).coerceIn(1, 10)
    for (quantity in 1..max) {
        DropdownMenuItem(onClick = {
            showQuantity.value = quantity
            expanded.value = false
            scope(quantity.toString())
        }) {
            LabelWithDefaults(text = quantity.toString(), theme = theme.quantityDropdown)
        }
    }
}

/** Analytics event names of the subscription card. */
@Suppress("EnumEntryName")
enum class DataPoint { selected_subscription, selected_one_off }

/** The event text "name|variation id|frequency" (the frequency only when there is one). */
fun createAnalyticsEvent(variationState: ProductVariationState?, dataPoint: DataPoint, frequency: String? = null): String =
    listOfNotNull(dataPoint.name, variationState?.id, frequency).joinToString("|")

/** Title row of the subscription card, marked while subscription is chosen. */
@Composable
fun VSUBHeader(selectedOption: MutableState<Selections>) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Box(
            modifier = Modifier
                .size(16.dp)
                .border(1.dp, Color.Black, RoundedCornerShape(8.dp))
                .background(if (selectedOption.value == Selections.SUBSCRIPTION) Color.Black else Color.Transparent, RoundedCornerShape(8.dp)),
        )
        Text(modifier = Modifier.padding(start = 8.dp), text = "Subscribe")
    }
}

/**
 * The chosen delivery frequency of the subscription card; a tap chooses the next selling plan of
 * the product, sets subscription and reports the change.
 */
@Composable
fun VSUBFrequencyPill(
    state: ProductState?,
    selectedOption: MutableState<Selections>,
    selectedFrequency: MutableState<String>,
    config: VSubscriptionSelector,
    onAnalyticsEvent: (String) -> Unit,
) {
    val plans = state?.variations?.firstOrNull()?.sellingPlans.orEmpty()
    if (plans.isEmpty()) return
    val current = plans.indexOfFirst { it.id == selectedFrequency.value }
    val shown = plans.getOrNull(current) ?: plans.first()
    Text(
        modifier = Modifier
            .border(1.dp, Color.Black, RoundedCornerShape(12.dp))
            .padding(horizontal = 12.dp, vertical = 4.dp)
            .noRippleClickable {
                val next = plans[(current + 1) % plans.size]
                selectedFrequency.value = next.id
                selectedOption.value = Selections.SUBSCRIPTION
                onAnalyticsEvent(createAnalyticsEvent(state?.variations?.firstOrNull(), DataPoint.selected_subscription, next.id))
            },
        text = shown.name ?: config.defaultSubscriptionActionText ?: shown.id,
    )
}

/** Text in the label theme [style]. */
@Composable
fun AppText(style: LabelTheme, maxLines: Int, text: String) {
    LabelWithDefaults(text = text, theme = style, maxLines = maxLines)
}

/** Tap on a product gallery image: the product id and the image's place in the gallery. */
data class CardViewProductImageClicked(val productId: String, val imageIndex: Int)

/**
 * [template] with its "%1$s" filled with the day of [createdAt], an ISO date-time, as "d MMM yyyy";
 * an unreadable or missing date leaves the placeholder empty.
 */
fun AppHelpers.Companion.formatDate(template: String, createdAt: String?): String {
    val day = createdAt?.let {
        try {
            OffsetDateTime.parse(it).format(DateTimeFormatter.ofPattern("d MMM yyyy", Locale.getDefault()))
        } catch (e: DateTimeParseException) {
            null
        }
    } ?: ""
    return String.format(template, day)
}


/*
 * The module engine: renderModule draws one module of a configurable page, the home page or the
 * product page by its module type, handing it the page data and the callbacks it needs. Below it
 * are the renderers of the modules that have no file of their own: link buttons, countdowns,
 * variation and option selectors, product rows and grids, categories, blog posts, expanding
 * sections, delivery and loyalty panels and product badges.
 */
@Composable
fun renderModule(
    moduleConfig: ModuleConfig,
    index: Int,
    data: PageData,
    userPageInputData: UserPageInputData,
    media3Cache: Cache,
    priceCurrencyHandler: PriceCurrencyHandler,
    currencyUtils: CurrencyUtils,
    customer: Customer?,
    onProductWithHandleClicked: (data: String) -> Unit,
    onProductCardClicked: (customFields: MutableMap<String, Any>, data: String) -> Unit,
    onAddToBagClicked: (item: ProductState) -> Unit,
    onDropdownVariationSelectorClicked: (itemName: String) -> Unit,
    onAddToWishlistClicked: (itemName: String) -> Unit,
    onSubscribeToRestockNotification: (Boolean) -> Unit,
    onQuantityUpdated: (quantity: Int, sellingPlanId: Int?) -> Unit,
    onGalleryImageClicked: (Any) -> Unit,
    onOpenButtonLinkerClicked: (link: Any) -> Unit,
    onOpenWebView: (Pair<LinkConfig?, String>) -> Unit,
    onProductNoteUpdated: (value: Pair<String, String>) -> Unit,
    onShareUrlClicked: (title: String) -> Unit,
    onOptionClickedAction: (buttonTitle: String, url: String) -> Unit,
    goToShopPageWithoutTabBar: () -> Unit,
    onSearchBarSearch: (search: String) -> Unit,
    onOpenCheckout: (url: String) -> Unit,
    onClickInstagramPost: (url: String) -> Unit,
    onOpenCategory: (url: String) -> Unit,
    onOpenBlogPost: (url: String) -> Unit,
    onMinusPressed: () -> Unit,
    onPlusPressed: () -> Unit,
    onBuyNowClicked: () -> Unit,
    onSelectedVariation: (productVariantId: String) -> Unit,
    openNewProduct: (handle: String, productId: String) -> Unit,
    onSelectedSellingPlan: (id: String) -> Unit,
    onUpdateSubscriptionSelectorAmount: (showSubscriptionSelector: Boolean) -> Unit,
    onGetOverriddenProductState: (productId: String, productsBundle: List<ProductState>) -> Unit,
    onNumberPickerClicked: (value: Int) -> Unit,
    goToChooseProductBundle: (moduleId: String) -> Unit,
    goToQuickAdd: (moduleId: String) -> Unit,
    onSaveWalletPassClicked: (url: String) -> Unit,
    onQuantitySelectorUpdate: (quantity: Int) -> Unit
) {
    val state = data.productState
    // Cards of product rows report the product id with its position in the row.
    val onProductTapped: (ProductState, Int) -> Unit = { product, position ->
        onProductCardClicked(mutableMapOf("index" to index, "position" to position), product.id)
    }
    val allProducts = data.recommendedListState.values.flatten() + data.wishlistItems.values.flatten()
    val addToBagById: (String) -> Unit = { id -> allProducts.find { it.id == id }?.let(onAddToBagClicked) }
    val openRelated: (RelatedProduct, Int) -> Unit = { related, _ -> openNewProduct("", related.productId) }
    when (moduleConfig.moduleType) {
        ModuleType.VSubModule -> renderColumnLayout(
            moduleConfig, data, userPageInputData, media3Cache, priceCurrencyHandler, currencyUtils, customer,
            onProductWithHandleClicked, onProductCardClicked, onAddToBagClicked, onAddToWishlistClicked,
            onSubscribeToRestockNotification, onQuantityUpdated, onGalleryImageClicked, onOpenButtonLinkerClicked,
            onOpenWebView, onProductNoteUpdated, onShareUrlClicked, onOptionClickedAction, goToShopPageWithoutTabBar,
            onSearchBarSearch, onOpenCheckout, onClickInstagramPost, onOpenCategory, onOpenBlogPost, onMinusPressed,
            onPlusPressed, onBuyNowClicked, onSelectedVariation, openNewProduct, onSelectedSellingPlan,
            onUpdateSubscriptionSelectorAmount, onGetOverriddenProductState, onNumberPickerClicked,
            goToChooseProductBundle, goToQuickAdd, onSaveWalletPassClicked, onDropdownVariationSelectorClicked,
            onQuantitySelectorUpdate,
        )
        ModuleType.VCustomImageGrid -> ImageGrid(moduleConfig, data.imageGridStateMap, onOpenButtonLinkerClicked, onClickInstagramPost)
        ModuleType.VImageCarousel -> renderImageCarousel(moduleConfig, data.imageGridStateMap, onOpenButtonLinkerClicked)
        ModuleType.VSpacer -> renderSpacer(moduleConfig)
        ModuleType.VTextBox -> renderTextBox(
            moduleConfig, state, data.locale, userPageInputData.selectedVariation, data.loyaltySummary, customer,
            onOpenButtonLinkerClicked, { attributes -> attributes["productId"]?.let(onAddToWishlistClicked) }, onShareUrlClicked,
        )
        ModuleType.VWebView -> renderWebView(moduleConfig, state, onProductWithHandleClicked, onOpenCategory)
        ModuleType.VStackImage -> renderImageCarousel(moduleConfig) { position ->
            (moduleConfig.newAttributes as VStackImage).links?.getOrNull(position)?.let(onOpenButtonLinkerClicked)
        }
        ModuleType.VCategoriesCarousel -> drawCategoriesCarousel(moduleConfig, data.categories, onOpenCategory)
        ModuleType.VCategoryGrid -> renderCategoryGrid(moduleConfig, data.categories, onOpenCategory)
        ModuleType.VCategoryRow -> renderCategoryRow(
            moduleConfig, customer, data.recommendedListState, onProductTapped, onAddToWishlistClicked, addToBagById,
            { onSubscribeToRestockNotification(true) }, { _, quantity -> onQuantityUpdated(quantity, null) },
            onOpenCategory, { onNumberPickerClicked(allProducts.indexOfFirst { product -> product.id == it }) },
            goToChooseProductBundle, goToQuickAdd,
        )
        ModuleType.VCountdown -> renderCountdown(moduleConfig, state, onOpenButtonLinkerClicked)
        ModuleType.VHorizontalStackButton -> renderHorizontalStackButtons(moduleConfig, onOpenButtonLinkerClicked)
        ModuleType.VSlidingButtonBar -> renderSlidingButtonBar(moduleConfig, onOpenButtonLinkerClicked)
        ModuleType.VFixedWidthButton -> renderFixedWidthButton(moduleConfig, onOpenButtonLinkerClicked)
        // The product page's gallery, variation buttons and subscription option (product part).
        ModuleType.VGallery -> app.gallery.renderGallery(
            moduleConfig, state, userPageInputData.selectedVariation,
            { product, page, _, _ ->
                (product as? ProductState)?.let { onGalleryImageClicked(CardViewProductImageClicked(it.id, page as Int)) }
            },
            media3Cache, { product -> onAddToWishlistClicked(product.id) }, onOpenButtonLinkerClicked,
        )
        ModuleType.VSingleVariationSelector -> variations.SingleVariationSelector(
            moduleConfig, false, state, null, userPageInputData.selectedVariation,
            { variation -> onSelectedVariation(variation.id) }, { onSubscribeToRestockNotification(true) },
        )
        ModuleType.VSubscriptionSelector -> ai.SubscriptionSelectorSection(
            moduleConfig, state, userPageInputData.selectedVariation, currencyUtils,
            { planId -> onSelectedSellingPlan(planId.orEmpty()) }, {}, { null },
        )
        ModuleType.VOptionsSelector ->
            optionsSelectorSection(moduleConfig, state, data.optionsSelector, userPageInputData.selectedOptionsSelector, onOptionClickedAction, onSelectedVariation)
        ModuleType.VDropdownVariationSelector -> dropdownVariationSelector(moduleConfig, state, onDropdownVariationSelectorClicked)
        ModuleType.VQuantitySelector -> renderQuantitySelectorModule(moduleConfig, state, onQuantitySelectorUpdate)
        ModuleType.VSearchBar -> renderSearchBar(moduleConfig, goToShopPageWithoutTabBar, onSearchBarSearch)
        ModuleType.VProductGrid -> productGridSection(
            moduleConfig, customer, data.recommendedListState, onProductTapped, onAddToWishlistClicked, addToBagById,
            { onSubscribeToRestockNotification(true) }, { _, quantity -> onQuantityUpdated(quantity, null) },
            onOpenButtonLinkerClicked, { onNumberPickerClicked(allProducts.indexOfFirst { product -> product.id == it }) },
            goToChooseProductBundle, goToQuickAdd,
        )
        ModuleType.VProductNote -> MonogramNoteSection(moduleConfig, state) { note -> onProductNoteUpdated((state?.id ?: "") to note) }
        ModuleType.VProductPhotoGrid -> ProductPhotoGrid(moduleConfig, state, null, onGalleryImageClicked)
        ModuleType.VExpandingProductList -> state?.let {
            ExpandingProductList(
                moduleConfig.newAttributes as VExpandingProductList,
                data.recommendedListState.entries.firstOrNull { entry -> entry.key.uuid == moduleConfig.uuid }?.value,
                it,
            ) { product, _ -> openNewProduct(product.handle, product.id) }
        }
        ModuleType.VRelatedProductsSelector -> renderRelatedProductsSelector(moduleConfig, state, openRelated)
        ModuleType.VProductPriceBar -> renderPriceBar(moduleConfig, state, userPageInputData.selectedVariation, customer, priceCurrencyHandler, currencyUtils)
        ModuleType.VDoubleLabel -> doubleLabel(moduleConfig)
        ModuleType.VRelatedProductsCarousel -> renderRelatedProductsCarousel(moduleConfig, state, openRelated)
        ModuleType.VRelatedProductsGrid -> renderRelatedProductsGrid(moduleConfig, state, openRelated)
        ModuleType.VProductTagCarousel -> ProductTagCarousel(moduleConfig, state)
        ModuleType.VBlogPostCarousel -> drawBlogPostCarousel(moduleConfig, data.blogPostList, onOpenBlogPost)
        ModuleType.VImageWithPadding -> ImageWithPaddingSection.renderImageWithPadding(
            moduleConfig, state, userPageInputData, customer, data.loyaltySummary,
        ) { product -> onOpenButtonLinkerClicked(product) }
        ModuleType.VExpandingTextView -> state?.let { renderExpandableTextModule(moduleConfig, it, onOpenButtonLinkerClicked) }
        ModuleType.VExpandingWebView -> renderExpandableWebViewModule(moduleConfig, state, onOpenWebView)
        ModuleType.VProductInfoBar -> ProductInfoBar(
            moduleConfig, state, priceCurrencyHandler, currencyUtils, userPageInputData.selectedVariation, customer,
            onAddToWishlistClicked, onShareUrlClicked, onOpenButtonLinkerClicked,
        )
        ModuleType.VProductQuantityPicker -> renderQuantityPicker(
            moduleConfig, state, userPageInputData, onMinusPressed, onPlusPressed, onBuyNowClicked, onAddToBagClicked,
            onOpenButtonLinkerClicked,
        )
        ModuleType.VProductRecommendations -> ProductRecommendations(
            moduleConfig, customer, data.recommendedListState, onProductTapped, onAddToWishlistClicked, addToBagById,
            { onSubscribeToRestockNotification(true) }, { _, quantity -> onQuantityUpdated(quantity, null) },
            onOpenButtonLinkerClicked, { onNumberPickerClicked(allProducts.indexOfFirst { product -> product.id == it }) },
            goToChooseProductBundle, goToQuickAdd,
        )
        ModuleType.VVideoPlayer -> renderVideo(moduleConfig, state, customer, media3Cache, onOpenButtonLinkerClicked)
        ModuleType.VBookmarksRow -> drawBookmarksRow(
            moduleConfig, customer, data.wishlistItems, onProductTapped, onAddToWishlistClicked, addToBagById,
            { onSubscribeToRestockNotification(true) }, { _, quantity -> onQuantityUpdated(quantity, null) },
            onOpenButtonLinkerClicked, { onNumberPickerClicked(allProducts.indexOfFirst { product -> product.id == it }) },
            goToChooseProductBundle, goToQuickAdd,
        )
        ModuleType.VProductRatings -> renderRatingsModule(moduleConfig, state)
        ModuleType.VProductRelations -> ProductRelations(moduleConfig, state) { relation, _ ->
            openNewProduct("", relation.productId ?: "")
        }
        ModuleType.VDeliveryDateInfo -> renderDeliveryDate(moduleConfig)
        ModuleType.VExpandingLinkList -> renderExpandingLinkList(moduleConfig, onOpenButtonLinkerClicked)
        ModuleType.VLoyaltyCalculation -> LoyaltyPointsSection.renderLoyaltyPoints(moduleConfig, state)
        ModuleType.VLoyaltyPointsCalculator -> renderPointsCalculator(moduleConfig)
        ModuleType.VLoyaltyPointsSummary -> showLoyaltySummary(
            Modifier.fillMaxWidth(), moduleConfig.newAttributes as VLoyaltyPointsSummary, data.loyaltySummary, data.locale,
            onGalleryImageClicked,
        )
        ModuleType.VLoyaltyTierTitle -> LoyaltyTierTitle(
            Modifier.fillMaxWidth(), moduleConfig.newAttributes as VLoyaltyTierTitle, customer, data.loyaltySummary,
        )
        ModuleType.VVirtualWalletCard -> data.androidWallet?.let { wallet ->
            renderWalletCard(moduleConfig, wallet.walletUrl, onSaveWalletPassClicked)
        }
        ModuleType.VLoyaltyRewardsCarousel -> showRewardsCarousel(
            Modifier.fillMaxWidth(), moduleConfig.newAttributes as VLoyaltyRewardsCarousel, data.loyaltySummary?.rewards, null,
            onOpenButtonLinkerClicked,
        )
        ModuleType.VLoyaltyNextTierRequirements -> renderNextTierRequirements(
            Modifier.fillMaxWidth(), moduleConfig.newAttributes as VLoyaltyNextTierRequirements, data.loyaltySummary, null, null,
            onOpenButtonLinkerClicked,
        )
        ModuleType.VReviewCards -> reviewCards(moduleConfig, data.judgeMeReviews)
        ModuleType.VProductTags -> renderProductTags(moduleConfig, state, onShareUrlClicked)
        ModuleType.VProductBadge -> state?.let { productBadgesSection(moduleConfig, it) }
        // The other types (barcode card, tier images, add to cart and unknown types) are not drawn
        // in a module list.
        else -> {}
    }
}

/**
 * One product of a module row or grid: its image with the wishlist heart, its name and price in
 * [labelTheme], and one action label whose tap goes to the bundle builder, the restock request,
 * quick add or the basket, depending on the product.
 */
@Composable
private fun ModuleProductCell(
    labelTheme: LabelTheme?,
    product: ProductState,
    position: Int,
    onProductCardClicked: (ProductState, Int) -> Unit,
    onAddToWishlistClicked: (String) -> Unit,
    onAddToBasketClicked: (String) -> Unit,
    onSubscribeToRestockNotification: (String) -> Unit,
    goToQuickAdd: (String) -> Unit,
    goToChooseProductBundle: (String) -> Unit,
) {
    // Without a configured theme the labels take the default label style (a null theme draws nothing).
    @Suppress("NAME_SHADOWING") val labelTheme = labelTheme ?: LabelTheme()
    Column(
        modifier = Modifier
            .width(180.dp)
            .clickable { onProductCardClicked(product, position) },
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Box {
            ThemedImage(modifier = Modifier.fillMaxWidth(), url = product.imageUrl)
            WishlistButton(
                modifier = Modifier.align(Alignment.TopEnd),
                productState = product,
                theme = null,
                onClick = { onAddToWishlistClicked(it.id) },
            )
        }
        LabelWithDefaults(text = product.productName, theme = labelTheme, maxLines = 2)
        LabelWithDefaults(text = product.currentPrice.originalPrice, theme = labelTheme)
        val (title, action) = when {
            product.hasBundleProducts == true -> stringResource(R.string.add_to_bag) to { goToChooseProductBundle(product.id) }
            product.isOutOfStock && product.isRestockable ->
                stringResource(R.string.notify_me) to { onSubscribeToRestockNotification(product.id) }
            product.isOutOfStock -> stringResource(R.string.sold_out) to {}
            product.variations.size > 1 -> stringResource(R.string.add_to_bag) to { goToQuickAdd(product.id) }
            else -> stringResource(R.string.add_to_bag) to { onAddToBasketClicked(product.id) }
        }
        LabelWithDefaults(text = title, theme = labelTheme, onClick = action)
    }
}

/** The products listed for this module in [data], keyed by the module's uuid. */
private fun <K> moduleProducts(moduleConfig: ModuleConfig, data: Map<K, List<ProductState>>?): List<ProductState> =
    data?.entries?.firstOrNull { (key, _) ->
        key == moduleConfig.uuid || (key as? ProductRecommendationKey)?.uuid == moduleConfig.uuid
    }?.value.orEmpty()

/** The wishlisted products of the customer in one scrolling row. */
@Composable
fun drawBookmarksRow(
    moduleConfig: ModuleConfig, customer: Customer?, data: Map<String, List<ProductState>>?,
    onProductCardClicked: (ProductState, Int) -> Unit,
    onAddToWishlistClicked: (String) -> Unit, onAddToBasketClicked: (String) -> Unit,
    onSubscribeToRestockNotification: (String) -> Unit,
    onQuantityUpdated: (ProductState, Int) -> Unit,
    onOpenButtonLinkerClicked: (String) -> Unit,
    onNumberPickerClicked: (String) -> Unit,
    goToChooseProductBundle: (String) -> Unit, goToQuickAdd: (String) -> Unit
) {
    // Without a list for this module, every wishlisted product is shown.
    val products = moduleProducts(moduleConfig, data).ifEmpty { data?.values?.flatten().orEmpty() }
    if (products.isEmpty()) return
    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.padding(horizontal = 16.dp)) {
        itemsIndexed(products) { position, product ->
            ModuleProductCell(
                null, product, position, onProductCardClicked, onAddToWishlistClicked, onAddToBasketClicked,
                onSubscribeToRestockNotification, goToQuickAdd, goToChooseProductBundle,
            )
        }
    }
}

/** The products of a product grid module, two to a row, up to the module's product limit. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun productGridSection(
    moduleConfig: ModuleConfig, customer: Customer?, data: Map<ProductRecommendationKey, List<ProductState>>?,
    onProductCardClicked: (ProductState, Int) -> Unit,
    onAddToWishlistClicked: (String) -> Unit, onAddToBasketClicked: (String) -> Unit,
    onSubscribeToRestockNotification: (String) -> Unit,
    onQuantityUpdated: (ProductState, Int) -> Unit,
    onOpenButtonLinkerClicked: (String) -> Unit,
    onNumberPickerClicked: (String) -> Unit,
    goToChooseProductBundle: (String) -> Unit, goToQuickAdd: (String) -> Unit
) {
    val grid = moduleConfig.newAttributes as VProductGrid
    val products = moduleProducts(moduleConfig, data).let { list -> grid.productLimit?.let { list.take(it) } ?: list }
    if (products.isEmpty()) return
    FlowRow(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        maxItemsInEachRow = 2,
    ) {
        products.forEachIndexed { position, product ->
            ModuleProductCell(
                null, product, position, onProductCardClicked, onAddToWishlistClicked, onAddToBasketClicked,
                onSubscribeToRestockNotification, goToQuickAdd, goToChooseProductBundle,
            )
        }
    }
}

/**
 * A category row: the category name and a "view all" label that opens the category, above the
 * row of its products.
 */
@Composable
fun renderCategoryRow(
    moduleConfig: ModuleConfig, customer: Customer?, data: Map<ProductRecommendationKey, List<ProductState>>?,
    onProductCardClicked: (ProductState, Int) -> Unit,
    onAddToWishlistClicked: (String) -> Unit, onAddToBasketClicked: (String) -> Unit,
    onSubscribeToRestockNotification: (String) -> Unit,
    onQuantityUpdated: (ProductState, Int) -> Unit,
    onOpenButtonLinkerClicked: (String) -> Unit,
    onNumberPickerClicked: (String) -> Unit,
    goToChooseProductBundle: (String) -> Unit, goToQuickAdd: (String) -> Unit
) {
    val row = moduleConfig.newAttributes as VCategoryRow
    val entry = data?.entries?.firstOrNull { it.key.uuid == moduleConfig.uuid }
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            TextLabel(modifier = Modifier.weight(1f), text = entry?.key?.categoryName ?: "", theme = row.generateTitleTheme())
            TextLabel(
                modifier = Modifier.clickable { row.categoryId?.let(onOpenButtonLinkerClicked) },
                text = stringResource(R.string.recommendation_row_view_all),
                theme = row.generateSubTitleTheme(),
            )
        }
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.padding(horizontal = 16.dp)) {
            itemsIndexed(entry?.value.orEmpty()) { position, product ->
                ModuleProductCell(
                    row.generateTitleTheme(), product, position, onProductCardClicked, onAddToWishlistClicked,
                    onAddToBasketClicked, onSubscribeToRestockNotification, goToQuickAdd, goToChooseProductBundle,
                )
            }
        }
    }
}

/** The images of an image carousel in a scrolling row; a tap follows the image's link. */
@Composable
fun renderImageCarousel(
    moduleConfig: ModuleConfig,
    context: Map<String, List<VCustomImageGridItem>>?,
    onOpenButtonLinkerClicked: (Any) -> Unit,
) {
    val carousel = moduleConfig.newAttributes as VImageCarousel
    // Images loaded for the module replace the configured ones.
    val loaded = context?.get(moduleConfig.uuid)
    val images = loaded?.map { it.imageUrl } ?: carousel.images
    val shape = if (carousel.borderShape == BorderShape.CIRCLE) CircleShape else RoundedCornerShape((carousel.imageCornerRadius ?: 0).dp)
    // The module's height, else its height multiplier of the screen width; images without a width
    // fill the screen's width, one at a time.
    val screenWidth = LocalConfiguration.current.screenWidthDp
    val height = moduleConfig.height ?: moduleConfig.heightMultiplier?.let { (screenWidth * it).toInt() }
    LazyRow(
        modifier = Modifier.fillMaxWidth().conditional(height != null, null) { height(height!!.dp) },
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        itemsIndexed(images) { position, url ->
            val link = loaded?.getOrNull(position)?.link ?: carousel.links?.getOrNull(position)
            ThemedImage(
                modifier = Modifier
                    .width((carousel.imageWidth ?: screenWidth).dp)
                    .conditional(height != null, null) { height(height!!.dp) }
                    .clip(shape)
                    .applyBorderStyle(carousel.unselectedBorderStyle)
                    .clickable { link?.let(onOpenButtonLinkerClicked) },
                url = url,
            )
        }
    }
}

/** The categories of a categories carousel, by name when known and by id otherwise. */
@Composable
fun drawCategoriesCarousel(moduleConfig: ModuleConfig, context: Map<String, Any>, callback: (String) -> Unit) {
    val carousel = moduleConfig.newAttributes as VCategoriesCarousel
    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.padding(horizontal = 16.dp)) {
        itemsIndexed(carousel.categoryIds.orEmpty()) { _, id ->
            CategoryChip(id, context[id], callback)
        }
    }
}

/** The categories of a category grid module, two to a row. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun renderCategoryGrid(moduleConfig: ModuleConfig, context: Map<String, Any>, callback: (String) -> Unit) {
    val grid = moduleConfig.newAttributes as VCategoryGrid
    FlowRow(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        maxItemsInEachRow = 2,
    ) {
        grid.categoryPairIds.orEmpty().forEach { id -> CategoryChip(id, context[id], callback) }
    }
}

/** One category: its image and name when [category] is a loaded Category, else its id; a tap opens it. */
@Composable
private fun CategoryChip(id: String, category: Any?, callback: (String) -> Unit) {
    val loaded = category as? Category
    Column(modifier = Modifier.clickable { callback(id) }, horizontalAlignment = Alignment.CenterHorizontally) {
        loaded?.image?.url?.let { ThemedImage(modifier = Modifier.size(96.dp), url = it) }
        LabelWithDefaults(text = loaded?.name ?: id, theme = LabelTheme())
    }
}

/** The blog posts loaded for a blog post carousel, up to its number of posts. */
@Composable
fun drawBlogPostCarousel(moduleConfig: ModuleConfig, context: Map<String, List<BlogPost>>, callback: (String) -> Unit) {
    val carousel = moduleConfig.newAttributes as VBlogPostCarousel
    val posts = (context[moduleConfig.uuid] ?: carousel.blogCategory?.let { context[it] }).orEmpty().take(carousel.numberOfPosts)
    if (posts.isEmpty()) return
    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.padding(horizontal = 16.dp)) {
        itemsIndexed(posts) { _, post -> post.showBlogPost(200f, 120f, LabelTheme(), LabelTheme(), callback) }
    }
}

/** One blog post card of [cardWidthDp] (its image, title and summary, as the blog list's card); a tap reports the post id. */
@Composable
fun BlogPost.showBlogPost(
    cardWidthDp: Float,
    imageHeightDp: Float,
    primaryLabelTheme: LabelTheme?,
    secondaryLabelTheme: LabelTheme?,
    onClickAction: (String) -> Unit,
) {
    Column(
        modifier = Modifier
            .width(cardWidthDp.dp)
            .clickable { onClickAction(id) },
    ) {
        Box(modifier = Modifier.fillMaxWidth().height(imageHeightDp.dp).background(Color.LightGray)) {
            ThemedImage(modifier = Modifier.fillMaxSize(), url = imageUrl, contentScale = ContentScale.Crop)
        }
        LabelWithDefaults(text = title ?: id, theme = primaryLabelTheme)
        (secondaryLabelTheme?.text ?: summary)?.let { LabelWithDefaults(text = it, theme = secondaryLabelTheme) }
    }
}

/** A countdown to the module's end time; a tap follows the module's link. */
@Composable
fun renderCountdown(moduleConfig: ModuleConfig, state: ProductState?, callback: (Any) -> Unit) {
    val countdown = moduleConfig.newAttributes as VCountdown
    val end = remember(countdown.endDate) {
        countdown.endDate?.let {
            try {
                OffsetDateTime.parse(it).toInstant().toEpochMilli()
            } catch (e: DateTimeParseException) {
                null
            }
        }
    } ?: return
    val remaining = remember(end) { mutableLongStateOf(((end - System.currentTimeMillis()) / 1000L).coerceAtLeast(0L)) }
    val running = remember { mutableStateOf(true) }
    val shown = remember(end) { mutableStateOf(remaining.longValue) }
    LaunchedEffect(end) {
        while (remaining.longValue > 0L) countdownTicker(remaining, running, shown)
    }
    renderCountdownDigits(
        Modifier.fillMaxWidth().clickable { countdown.link?.let(callback) },
        state?.productName ?: "",
        shown.value,
        countdown,
    )
}

/** The time left as days, hours, minutes and seconds after [text]. */
@Composable
fun renderCountdownDigits(modifier: Modifier, text: String, timeLeft: Long, countdown: VCountdown) {
    val days = timeLeft / 86_400
    val hours = timeLeft % 86_400 / 3_600
    val minutes = timeLeft % 3_600 / 60
    val seconds = timeLeft % 60
    Row(modifier = modifier.padding(16.dp), horizontalArrangement = Arrangement.Center) {
        if (text.isNotEmpty()) Text(text = "$text ")
        Text(text = "%dd %02dh %02dm %02ds".format(days, hours, minutes, seconds), fontWeight = FontWeight.Bold)
    }
}

/** The buttons of a horizontal stack button module, one per link; a tap follows its link. */
@Composable
fun renderHorizontalStackButtons(moduleConfig: ModuleConfig, onOpenButtonLinkerClicked: (Any) -> Unit) {
    val stack = moduleConfig.newAttributes as VHorizontalStackButton
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .applyBackgroundColor(stack.backgroundColor?.color)
            .padding(horizontal = (stack.horizontalPadding ?: 0).dp)
            .horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy((stack.buttonPadding ?: 0f).dp),
    ) {
        stack.links.orEmpty().forEachIndexed { position, link ->
            renderHorizontalStackButton(Modifier, stack, position, position == stack.selectedIndex) {
                onOpenButtonLinkerClicked(link)
            }
        }
    }
}

/** Button [index] of a stack: its link's title, bold while it is the selected one. */
@Composable
fun renderHorizontalStackButton(modifier: Modifier, button: VHorizontalStackButton, index: Int, selected: Boolean, onPress: () -> Unit) {
    val link = button.links?.getOrNull(index) ?: return
    Text(
        modifier = modifier
            .border(1.dp, Color.Black, RoundedCornerShape(4.dp))
            .clickable(onClick = onPress)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        text = link.title ?: "",
        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
    )
}

/** A full-width button in the module's label theme; a tap follows the module's link. */
@Composable
fun renderFixedWidthButton(moduleConfig: ModuleConfig, callback: (Any) -> Unit) {
    val button = moduleConfig.newAttributes as VFixedWidthButton
    LabelWithDefaults(
        modifier = Modifier
            .fillMaxWidth()
            .applyBackgroundColor(button.backgroundColor?.color)
            .conditional(moduleConfig.height != null, null) { height(moduleConfig.height!!.dp) },
        text = button.label?.text ?: button.link?.title ?: "",
        theme = button.label,
        onClick = { button.link?.let(callback) },
    )
}

/**
 * The variations of the product as a dropdown; choosing one reports its id. A product with one
 * variation shows no menu.
 */
@Composable
fun dropdownVariationSelector(moduleConfig: ModuleConfig, state: ProductState?, callback: (String) -> Unit) {
    val variations = state?.variations.orEmpty()
    if (variations.size < 2) return
    val expanded = remember { mutableStateOf(false) }
    val selected = remember(state) { mutableStateOf(variations.first()) }
    Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        TextLabel(
            modifier = Modifier.clickable { expanded.value = true },
            text = selected.value.name,
            theme = null,
            trailing = { DropdownArrowIcon() },
        )
        DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
            variations.forEach { variation ->
                androidx.compose.material.DropdownMenuItem(onClick = {
                    selected.value = variation
                    expanded.value = false
                    callback(variation.id)
                }) {
                    Text(text = variation.name)
                }
            }
        }
    }
}

/**
 * The option selectors of the product: one row of values per option; a tap reports the option name
 * and value, and the variation matching the chosen values is reported too.
 */
@Composable
fun optionsSelectorSection(
    moduleConfig: ModuleConfig,
    state: ProductState?,
    options: List<OptionsSelectorItem>,
    selectedOptions: Map<String, String>,
    onOptionClickedAction: (String, String) -> Unit,
    onSelectedVariation: (String) -> Unit,
) {
    if (state == null) return
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        options.forEach { option ->
            drawOptionSelector(
                modifier = Modifier.fillMaxWidth(),
                selector = moduleConfig.newAttributes as? VOptionsSelector,
                title = option.optionName,
                options = option.optionValues.associate { it.valueName to it.isInStock },
                isSelected = selectedOptions.containsKey(option.optionName),
                enabled = true,
                optionsDisplayType = OptionDisplayType.Text,
                state = null,
                onOptionSelected = { value ->
                    onOptionClickedAction(option.optionName, value)
                    val chosen = selectedOptions + (option.optionName to value)
                    state.variations.firstOrNull { variation ->
                        variation.options.all { chosen[it.name] == null || chosen[it.name] == it.value }
                    }?.let { onSelectedVariation(it.id) }
                },
            )
        }
    }
}

/** One option: its [title] and a pill per value; values out of stock are dimmed. */
@Composable
fun drawOptionSelector(
    modifier: Modifier,
    selector: VOptionsSelector?,
    title: String,
    options: Map<String, Boolean>,
    isSelected: Boolean,
    enabled: Boolean,
    optionsDisplayType: OptionDisplayType,
    state: ProductVariationState?,
    onOptionSelected: (String) -> Unit,
) {
    Column(modifier = modifier.padding(selector?.padding), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(text = title, fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal)
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy((selector?.cellSpacing ?: 8).dp),
        ) {
            options.forEach { (value, inStock) ->
                Text(
                    modifier = Modifier
                        .border(1.dp, if (inStock) Color.Black else Color.LightGray, RoundedCornerShape(4.dp))
                        .clickable(enabled = enabled) { onOptionSelected(value) }
                        .padding(horizontal = 12.dp, vertical = 6.dp),
                    text = value,
                    color = if (inStock) Color.Black else Color.Gray,
                )
            }
        }
    }
}

/** The left and right labels side by side, the right one at the end, at the module's height. */
@Composable
fun doubleLabel(moduleConfig: ModuleConfig) {
    val labels = moduleConfig.newAttributes as VDoubleLabel
    Row(
        modifier = Modifier.fillMaxWidth().height((labels.height ?: moduleConfig.height ?: 44).dp).padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        LabelWithDefaults(modifier = Modifier.weight(1f), text = labels.leftLabel?.text ?: "", theme = labels.leftLabel)
        LabelWithDefaults(text = labels.rightLabel?.text ?: "", theme = labels.rightLabel)
    }
}

/** The delivery information image of the module. */
@Composable
fun renderDeliveryDate(moduleConfig: ModuleConfig) {
    val info = moduleConfig.newAttributes as VDeliveryDateInfo
    ThemedImage(modifier = Modifier.fillMaxWidth(), url = info.image?.url, imageTheme = info.image)
}

/** The loyalty points calculator panel, padded as configured. */
@Composable
fun renderPointsCalculator(moduleConfig: ModuleConfig) {
    val calculator = moduleConfig.newAttributes as VLoyaltyPointsCalculator
    Box(modifier = Modifier.fillMaxWidth().padding(calculator.padding))
}

/** A titled link row; a tap follows the link. */
@Composable
fun renderExpandingLinkList(moduleConfig: ModuleConfig, onOpenButtonLinkerClicked: (Any) -> Unit) {
    val list = moduleConfig.newAttributes as VExpandingLinkList
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { (list.link ?: list.webUrl)?.let(onOpenButtonLinkerClicked) }
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(modifier = Modifier.weight(1f), text = list.title ?: "")
        Icon(imageVector = Icons.Filled.ArrowDropDown, contentDescription = null)
    }
}

/** The customer's points and tier from the loyalty summary, in the module's label themes. */
@Composable
fun showLoyaltySummary(
    modifier: Modifier,
    summary: VLoyaltyPointsSummary,
    response: LoyaltySummaryResponse?,
    locale: Locale?,
    onClick: (Any) -> Unit,
) {
    if (response == null) return
    Column(modifier = modifier.padding(16.dp).clickable { onClick(response) }) {
        LabelWithDefaults(text = summary.pointsTitleLabel?.text ?: "", theme = summary.pointsTitleLabel)
        LabelWithDefaults(
            text = java.text.NumberFormat.getIntegerInstance(locale ?: Locale.getDefault()).format(response.currentPoints),
            theme = summary.pointsValueLabel,
        )
        response.nextTierDetails?.pointsUntilNextTier?.let { points ->
            LabelWithDefaults(text = "${points.toInt()} ${summary.progressInfoLabel?.text ?: ""}", theme = summary.progressInfoLabel)
        }
    }
}

/** A welcome line with the customer's first name and the customer's loyalty tier. */
@Composable
fun LoyaltyTierTitle(modifier: Modifier, title: VLoyaltyTierTitle, customer: Customer?, summary: LoyaltySummaryResponse?) {
    Column(modifier = modifier.padding(16.dp)) {
        LabelWithDefaults(
            text = (title.welcomeLabel?.text ?: "%@").replace("%@", customer?.firstName ?: ""),
            theme = title.welcomeLabel,
        )
        summary?.tierSummary?.tierName?.let { tier ->
            Row {
                LabelWithDefaults(text = title.tierLabel?.text ?: "", theme = title.tierLabel)
                LabelWithDefaults(text = tier, theme = title.tierValueLabel)
            }
        }
    }
}

/** The wallet card image with the save button; a tap saves the pass at [walletUrl]. */
@Composable
fun renderWalletCard(moduleConfig: ModuleConfig, walletUrl: String?, onSaveWalletPassClicked: (String) -> Unit) {
    val card = moduleConfig.newAttributes as VVirtualWalletCard
    if (walletUrl == null) return
    ThemedImage(
        modifier = Modifier
            .fillMaxWidth()
            .padding(card.buttonPaddingStyle)
            .clickable { onSaveWalletPassClicked(walletUrl) },
        url = card.image?.url,
        imageTheme = card.image,
    )
}

/** The product's badges: the status labels of the product. */
@Composable
fun productBadgesSection(module: ModuleConfig, state: ProductState) {
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        ThemedComposable(ThemeProviderType.STATUS_LABEL, state) {}
    }
}

/**
 * The products of an expanding product list as a wrapping row of images; a tap reports the
 * product and the product on show.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ExpandingProductList(
    list: VExpandingProductList,
    products: List<ProductState>?,
    state: ProductState,
    onEvent: (ProductState, ProductState) -> Unit,
) {
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        content = ExpandingProductImagesRow(products, state, onEvent, list),
    )
}

/**
 * An expanding text section: the title row toggles the product's description below it, or
 * follows the module's link when it has one.
 */
@Composable
fun renderExpandableTextModule(moduleConfig: ModuleConfig, state: ProductState, onOpenButtonLinkerClicked: (Any) -> Unit) {
    val textView = moduleConfig.newAttributes as VExpandingTextView
    val expanded = remember { mutableStateOf(false) }
    val context = LocalContext.current
    val webView = remember { WebView(context) }
    DisposableEffect(webView) { onDispose { webView.destroy() } }
    val title = textView.metafieldTitleKey?.let { state.getValueByMetaFieldKey(it) } ?: textView.title ?: ""
    renderExpandableSection(moduleConfig, state, textView, title, webView, expanded.value) { open ->
        val link = textView.link
        if (link != null) onOpenButtonLinkerClicked(link) else expanded.value = open
    }
}

/**
 * The title row of an expanding text section, [text], with its expand sign; a tap reports the
 * opposite of [expanded]. While expanded, ExpandingTextView shows the description below it.
 */
@Composable
fun renderExpandableSection(
    moduleConfig: ModuleConfig,
    productState: ProductState,
    textView: VExpandingTextView,
    text: String,
    webView: WebView,
    expanded: Boolean,
    onExpandChanged: (Boolean) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(textView.paddingValue)) {
        Row(
            modifier = Modifier.fillMaxWidth().clickable { onExpandChanged(!expanded) },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            LabelWithDefaults(modifier = Modifier.weight(1f), text = text, theme = textView.titleLabelTheme)
            Text(text = if (expanded) textView.expandedLabelDefault else textView.notExpandedLabelDefault)
        }
        androidx.compose.animation.AnimatedVisibility(
            visible = expanded,
            content = ExpandingTextContent(textView, productState, expanded, webView),
        )
    }
}

/**
 * The body of an expanding text section: the module's description, else the product's (its HTML
 * description for HTML and web view types). HTML, web view and URL descriptions are loaded into
 * [webView]; plain and markdown text is drawn as a label.
 */
@Composable
fun ExpandingTextView(textView: VExpandingTextView, productState: ProductState, expanded: Boolean, webView: WebView) {
    val text = textView.description ?: when (textView.descriptionType) {
        DescriptionType.HTML, DescriptionType.WEBVIEW -> productState.product?.htmlDescription
        else -> productState.product?.description
    } ?: ""
    when (textView.descriptionType) {
        DescriptionType.HTML, DescriptionType.WEBVIEW -> AndroidView(
            modifier = Modifier.fillMaxWidth(),
            factory = { webView.apply { loadDataWithBaseURL(null, text, "text/html", "UTF-8", null) } },
        )
        DescriptionType.URL -> AndroidView(
            modifier = Modifier.fillMaxWidth(),
            factory = { webView.apply { (textView.url ?: textView.webUrl)?.let { loadUrl(it) } } },
        )
        else -> LabelWithDefaults(text = text, theme = textView.bodyLabelTheme)
    }
}

/**
 * An expanding web view section: the title row toggles the web content, or opens it in a web view
 * screen when the module says so.
 */
@Composable
fun renderExpandableWebViewModule(moduleConfig: ModuleConfig, state: ProductState?, onOpenWebView: (Pair<LinkConfig?, String>) -> Unit) {
    val webViewAttributes = moduleConfig.newAttributes as VExpandingWebView
    val body = webViewAttributes.source?.takeIf { it.type == ModuleSourceType.Links }?.let { source -> state?.links?.get(source.value) }
        ?: webViewAttributes.body ?: return
    val expanded = remember { mutableStateOf(webViewAttributes.autoExpand == true) }
    val context = LocalContext.current
    val webView = remember { WebView(context) }
    DisposableEffect(webView) { onDispose { webView.destroy() } }
    ExpandableWebViewSection(moduleConfig, webViewAttributes, webViewAttributes.title ?: "", webView, expanded.value, body) { open ->
        if (webViewAttributes.openExternally == true) onOpenWebView(null to body) else expanded.value = open
    }
}

/**
 * The title row of an expanding web view section with its expand sign; a tap reports the opposite
 * of [expanded]. While expanded, [webView] shows [body], dimmed until the page has loaded.
 */
@Composable
fun ExpandableWebViewSection(
    moduleConfig: ModuleConfig,
    webViewAttributes: VExpandingWebView,
    text: String,
    webView: WebView,
    expanded: Boolean,
    body: String,
    onExpandChanged: (Boolean) -> Unit,
) {
    val isLoading = remember(body) { mutableStateOf(true) }
    LaunchedEffect(webView, body) {
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                isLoading.value = false
            }
        }
        webView.loadDataWithBaseURL(null, body, "text/html", "UTF-8", null)
    }
    Column(modifier = Modifier.fillMaxWidth().padding(webViewAttributes.padding)) {
        Row(
            modifier = Modifier.fillMaxWidth().clickable { onExpandChanged(!expanded) },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            LabelWithDefaults(modifier = Modifier.weight(1f), text = text, theme = webViewAttributes.getTitleLabelTheme())
            Text(text = if (expanded) webViewAttributes.expandedLabelDefault else webViewAttributes.notExpandedLabelDefault)
        }
        androidx.compose.animation.AnimatedVisibility(visible = expanded) {
            ExpandingWebViewContent(webViewAttributes, isLoading.value, webView)
        }
    }
}

/** Outlines a related product with the grid's selected border. */
fun Modifier.highlightSelected(grid: VRelatedProductsGrid): Modifier = applyBorderStyle(grid.selectedBorder)

/**
 * Opens an image grid item: its link when it has one, else the Instagram post of its image.
 */
fun openButtonLinker(
    item: VCustomImageGridItem,
    onOpenButtonLinkerClicked: (Any) -> Unit,
    onClickInstagramPost: (String) -> Unit,
) {
    val link = item.link
    if (link != null) onOpenButtonLinkerClicked(link) else onClickInstagramPost(item.imageUrl)
}

/** The content scale a config content mode names ("fit", "fill", "crop"...), null for others. */
fun contentScaleOf(mode: String): ContentScale? = when (mode.lowercase()) {
    "fit", "scaleaspectfit", "aspectfit" -> ContentScale.Fit
    "fill", "scaletofill", "fillbounds" -> ContentScale.FillBounds
    "crop", "scaleaspectfill", "aspectfill" -> ContentScale.Crop
    "inside" -> ContentScale.Inside
    "none", "center" -> ContentScale.None
    else -> null
}

/**
 * The simple modules of a module section: spacers, link buttons, button bars, image strips,
 * link rows, delivery images and double labels; a tap on a link reports it. Other module types
 * take no space here.
 */
@Composable
fun renderModuleSection(moduleConfig: ModuleConfig, index: Int, onOpenUrl: (Any) -> Unit) {
    when (moduleConfig.moduleType) {
        ModuleType.VSpacer -> renderSpacer(moduleConfig)
        ModuleType.VSlidingButtonBar -> renderSlidingButtonBar(moduleConfig, onOpenUrl)
        ModuleType.VFixedWidthButton -> renderFixedWidthButton(moduleConfig, onOpenUrl)
        ModuleType.VHorizontalStackButton -> renderHorizontalStackButtons(moduleConfig, onOpenUrl)
        ModuleType.VImageCarousel -> renderImageCarousel(moduleConfig, null, onOpenUrl)
        ModuleType.VStackImage -> renderImageCarousel(moduleConfig) { position ->
            (moduleConfig.newAttributes as VStackImage).links?.getOrNull(position)?.let(onOpenUrl)
        }
        ModuleType.VExpandingLinkList -> renderExpandingLinkList(moduleConfig, onOpenUrl)
        ModuleType.VDeliveryDateInfo -> renderDeliveryDate(moduleConfig)
        ModuleType.VDoubleLabel -> doubleLabel(moduleConfig)
        else -> {}
    }
}

/**
 * The points the customer still needs for the next tier, beside the module's image; a tap follows
 * the requirements' link.
 */
@Composable
fun renderNextTierRequirements(
    modifier: Modifier,
    requirements: VLoyaltyNextTierRequirements,
    summary: LoyaltySummaryResponse?,
    tierPointsRequirements: TierPointsRequirements?,
    text: String?,
    onClick: (Any) -> Unit,
) {
    val next = summary?.nextTierDetails ?: return
    Row(
        modifier = modifier.clickable { tierPointsRequirements?.link?.let(onClick) },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        requirements.image?.let { ThemedImage(url = it.url, imageTheme = it) }
        val points = next.pointsUntilNextTier?.toInt() ?: 0
        Text(text = listOfNotNull(points.toString(), text, next.nextTierName).joinToString(" "))
    }
}

/**
 * A product description as a web page: product links open the product and collection links the
 * category.
 */
@Composable
fun renderProductDescription(
    moduleConfig: ModuleConfig,
    state: ProductState?,
    description: String?,
    onOpenCategory: (String) -> Unit,
    onProductWithHandleClicked: (String) -> Unit,
) {
    val body = description ?: state?.product?.htmlDescription ?: return
    AndroidView(
        modifier = Modifier.fillMaxWidth().conditional(moduleConfig.height != null, null) { height(moduleConfig.height!!.dp) },
        factory = { context ->
            WebView(context).apply {
                webViewClient = VennWebViewClient(onProductWithHandleClicked, onOpenCategory) {}
                loadDataWithBaseURL(null, body, "text/html", "UTF-8", null)
            }
        },
    )
}

/** The customer's rewards in a row of images; a tap reports the reward's link, else the reward. */
@Composable
fun showRewardsCarousel(
    modifier: Modifier,
    carousel: VLoyaltyRewardsCarousel,
    rewards: List<LoyaltyReward>?,
    title: String?,
    onClick: (Any) -> Unit,
) {
    if (rewards.isNullOrEmpty()) return
    Column(modifier = modifier) {
        title?.let { Text(modifier = Modifier.padding(horizontal = 16.dp), text = it, fontWeight = FontWeight.Bold) }
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.padding(horizontal = 16.dp)) {
            itemsIndexed(rewards) { _, reward ->
                ThemedImage(
                    modifier = Modifier.clickable { onClick(reward.link ?: reward) },
                    url = reward.image,
                    imageTheme = carousel.imageSize,
                )
            }
        }
    }
}

/** One loyalty tier: its image and button label; a tap follows the tier's link. */
@Composable
fun renderTierCard(tier: LoyaltyTier, onClick: (Any) -> Unit) {
    Column(
        modifier = Modifier
            .padding(tier.padding)
            .clickable { tier.link?.let(onClick) },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        tier.image?.let { ThemedImage(url = it.url, imageTheme = it) }
        tier.button?.let { LabelWithDefaults(modifier = Modifier.padding(tier.buttonPadding), text = it.text ?: "", theme = it) }
    }
}

/**
 * One option of an options selector with its values; [selected] is the chosen value, a tap on a
 * value reports it and a tap on the option name asks for the option's information.
 */
@Composable
fun OptionsSelector(
    selector: VOptionsSelector,
    item: OptionsSelectorItem,
    selected: String?,
    onValueSelected: (String) -> Unit,
    onInfoClicked: () -> Unit,
) {
    Column {
        Text(modifier = Modifier.clickable(onClick = onInfoClicked), text = selected?.let { "${item.optionName}: $it" } ?: item.optionName)
        drawOptionSelector(
            modifier = Modifier.fillMaxWidth(),
            selector = selector,
            title = "",
            options = item.optionValues.associate { it.valueName to it.isInStock },
            isSelected = selected != null,
            enabled = true,
            optionsDisplayType = OptionDisplayType.Text,
            state = null,
            onOptionSelected = onValueSelected,
        )
    }
}

/** A fixed width button of a row of [maxColumns] buttons, in the button's label theme. */
@Composable
fun renderFixedWidthButton(modifier: Modifier, button: VFixedWidthButton, maxColumns: Int, moduleConfig: ModuleConfig, onClick: () -> Unit) {
    LabelWithDefaults(
        modifier = modifier
            .fillMaxWidth(1f / maxColumns.coerceAtLeast(1))
            .applyBackgroundColor(button.backgroundColor?.color)
            .conditional(moduleConfig.height != null, null) { height(moduleConfig.height!!.dp) },
        text = button.label?.text ?: button.link?.title ?: "",
        theme = button.label,
        onClick = onClick,
    )
}

/**
 * The product's variations as product.cell's ProductListContent (variant 7) calls them: the
 * dropdown selector (a chosen variation goes to onVariationSelected) above the caller's content.
 * Written from that caller (guess); the page model and the second callback are not read.
 */
@Composable
fun ProductVariations(
    moduleConfig: ModuleConfig,
    state: ProductState,
    selected: ProductVariationState?,
    model: productdetail.ProductDetailModel?,
    onVariationSelected: (ProductVariationState) -> Unit,
    onUnavailable: (ProductState) -> Unit,
    content: @Composable () -> Unit,
) {
    Column {
        dropdownVariationSelector(moduleConfig, state) { id ->
            state.variations.firstOrNull { it.id == id }?.let(onVariationSelected)
        }
        content()
    }
}
