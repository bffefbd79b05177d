/*
 * Pieces that the module renderers in ProductComposables call: the recommendation cell, the tag
 * list, related-product cards and carousel cells, the see-more button, the partial star, the
 * helpers of the plain and themed search fields, the overlay label box and video view, the module
 * web view client and page body, the subscription card and menu parts, the status label, the
 * progress clip shape, the quantity menu, the gallery tap event and the review date text.
 */
package app.ui.modules

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.ui.PlayerView
import app.basket.formatter.CurrencyUtils
import app.helpers2.AppHelpers
import app.compose.screens.ThemedImage
import app.config.VennConfig
import app.product.wishlist.WishlistButton
import app.ui.border.applyBorderStyle
import app.ui.helpers2.UiHelpers.parseColorOrDefault
import app.ui.locals.LocalInfoConfig
import app.ui.modifiers.applyBackgroundColor
import app.ui.modifiers.noRippleClickable
import app.ui.modifiers.padding
import com.dorravex.android.R
import com.dorravex.model.api.product.RelatedProduct
import com.dorravex.model.config.Customer
import com.dorravex.model.config.ProductCellTagConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.basket.TextFieldTheme
import com.dorravex.model.theme.subscription.SubscriptionBackground
import com.dorravex.model.theme.subscription.SubscriptionSelectorTheme
import com.dorravex.model.vlayout.OverlayConfig
import com.dorravex.model.vlayout.OverlayLabelSource
import com.dorravex.model.vlayout.Selections
import com.dorravex.model.vlayout.VProductRecommendations
import com.dorravex.model.vlayout.VProductTagCarousel
import com.dorravex.model.vlayout.VRelatedProductsCarousel
import com.dorravex.model.vlayout.VRelatedProductsGrid
import com.dorravex.model.vlayout.VSubscriptionSelector
import com.dorravex.model.vlayout.VVideoPlayer
import labels.LabelWithDefaults
import styling.labelTextStyle
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale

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
fun createWebViewBody(body: String, backgroundColor: String?, config: VennConfig): String {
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

/** One menu entry per selling plan of the product's first variation; a tap reports the plan id. */
@Composable
fun ColumnScope.SellingPlanMenuItems(
    productState: ProductState?,
    onFrequencyClicked: (selected: String) -> Unit,
    expanded: MutableState<Boolean>,
    theme: SubscriptionSelectorTheme,
) {
    val plans = productState?.variations?.firstOrNull()?.sellingPlans.orEmpty()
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
            SellingPlanMenuItems(state, onFrequencyClicked, componentExpandState, theme)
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
