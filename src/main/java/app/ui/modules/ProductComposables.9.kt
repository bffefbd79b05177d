/*
 * Renders product-page pieces from layout config models: a quantity picker, review cards with star
 * ratings, image-based star progress and a related-products carousel. Each composable reads
 * optional style fields from its model and falls back to fixed colors, sizes, radii or the
 * "regular" font when a field is null. ReviewCard builds its rating row with RatingStars, while
 * IconLabelProgress stacks two images per star through abstractCellImpl and clips the top one to a
 * fractional width. None of these composables hold state: quantities, ratings and product lists
 * come from the caller, and clicks are only forwarded back to it.
 */
package app.ui.modules

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.Star
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.unit.dp
import com.dorravex.model.api.product.JudgeMeReview
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.VennTextStyle
import com.dorravex.model.vlayout.VProductQuantityPicker
import com.dorravex.model.vlayout.VRelatedProductsCarousel
import com.dorravex.model.vlayout.VReviewCards
import app.compose.screens.ThemedImage
import app.ui.border.applyBorderStyle
import labels.LabelWithDefaults as ThemedLabel
import app.ui.modifiers.applyBackgroundColor
import app.ui.helpers2.UiHelpers.parseColorOrDefault

@Composable
fun ProductQuantityPicker(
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
                borderWidth = productQuantityPicker.controlBorderWidth ?: 0,
                borderColor = productQuantityPicker.controlBorderColor?.color ?: "#000000"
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
            label = "-",
            theme = productQuantityPicker.generatePickerLabelTheme(),
            onClick = { onDecrement() },
        )

        ThemedLabel(
            modifier = Modifier,
            label = quantity.toString(),
            theme = productQuantityPicker.generateQuantityLabelTheme(),
        )

        ThemedLabel(
            modifier = Modifier,
            label = "+",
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
                    label = review.title,
                    theme = LabelTheme(
                        textStyle = VennTextStyle(
                            fontFamily = reviewCards.reviewTitleFontType ?: "regular",
                            fontSize = reviewCards.reviewTitleFontSize ?: 14,
                            textColor = reviewCards.reviewTitleFontColor?.color,
                            isCapitalised = reviewCards.reviewTitleCapitalised
                        )
                    )
                )
            }
            RatingStars(
                modifier = Modifier.padding(start = 14.dp),
                rating = review.rating,
                starsColor = Color(parseColorOrDefault(-16777216, reviewCards.ratingColor?.color))
            )
            // The body is capped at two lines, so long reviews still fit the fixed card height.
            ThemedLabel(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                maxLines = 2,
                label = review.body,
                theme = LabelTheme(
                    textStyle = VennTextStyle(
                        fontFamily = reviewCards.reviewBodyFontType ?: "regular",
                        fontSize = reviewCards.reviewBodyFontSize ?: 14,
                        textColor = reviewCards.reviewBodyFontColor?.color,
                        isCapitalised = reviewCards.reviewBodyCapitalised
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
fun abstractCellImpl(
    modifier: Modifier = Modifier,
    theme: ImageTheme?
) {
    ThemedImage(
        url = theme?.url,
        theme = theme,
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
                abstractCellImpl(theme = unfilledImage)

                // The filled image is drawn second so it lies over the unfilled one. Clipping its
                // right edge to width times progress shows only the left share: 0.4 shows the left
                // 40 percent, and 0.0 hides it.
                abstractCellImpl(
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
fun RatingStars(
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
