/*
 * Renders the product-page modules driven by layout config: a carousel, grid and thumbnail
 * selector of related products, and a row of review cards. Each composable casts
 * `moduleConfig.newAttributes` to its own attribute type and reads sizes, colours and limits from
 * it. Each emits nothing when its product or review data is missing or empty. Card taps go back to
 * the caller through a callback that receives the related product and its index, so navigation
 * stays outside this code.
 */
package app.ui.modules

import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.helpers2.AppHelpers
import coil.compose.AsyncImage
import colors.colorOrDefault
import colors.toColor
import com.dorravex.model.api.product.JudgeMeResponse
import com.dorravex.model.api.product.RelatedProduct
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LabelTheme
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
import app.ui.modifiers.padding

/**
 * Wraps the carousel in a full-width, background-coloured row, but only when the product, a
 * non-empty related list and carousel attributes are all present; otherwise it emits nothing.
 */
@Composable
fun relatedProductsCarouselModule(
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
fun relatedProductsGrid(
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
                val products = product.products
                product.relatedProductIds.take(gridItemsToShow).forEachIndexed { index, relatedId ->
                    products?.find { relatedId == it.id }?.let { relatedProduct ->
                        if (!relatedProduct.images.isNullOrEmpty()) {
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
                                relatedProductAttributes.seeMoreColor?.color?.toColor()
                            } else {
                                relatedProductAttributes.seeLessColor?.color?.toColor()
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
fun relatedProductsSelector(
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

            if (!product.images.isNullOrEmpty()) {
                // Keys join the module identifier with the product's list position, for example
                // "sel" and 2 give "sel2". Products without images get no item but still use up an
                // index, so `pIndex` passed to the callback is the position in the full list.
                item(key = "${relatedProductAttributes.identifier}${pIndex}") {

                    // Only the first image is loaded; the guard above ensures the list has at
                    // least one.
                    AsyncImage(
                        model = product.images!![0].src,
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
            labelTheme = LabelTheme(
                fixedSize = reviewCard.titleSize,
                style = VennTextStyle(
                    fontType = reviewCard.titleFontType ?: "regular",
                    fontSize = reviewCard.titleFontSize ?: 16,
                    color = reviewCard.titleFontColor?.color,
                    capitalize = reviewCard.titleCapitalised ?: false,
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
                    ratingTextColor = Color(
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
                    labelTheme = LabelTheme(
                        style = VennTextStyle(
                            fontType = "regular",
                            fontSize = 12,
                            color = reviewCard.titleFontColor?.color,
                            capitalize = reviewCard.titleCapitalised ?: false,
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
                                ratingTextColor = Color(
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
