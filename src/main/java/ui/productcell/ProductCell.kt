/*
 * Renders one product cell as a vertical stack: a restock area on top, then a details block with
 * brand, title, an optional variation name, a price row and an action row. Every composable takes
 * a nullable theme, and each styled element falls back to a default when the theme or one of its
 * parts is absent. The three click callbacks are passed down without change and, where they are
 * invoked here, receive the same ProductState the cell was built from. Several labels rebuild
 * their theme padding so the theme's top and bottom values are kept while the other two sides are
 * set to 8.
 */
package ui.productcell

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.modifiers.applyBackgroundColor
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.VennTextDecoration
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import app.config.InfoConfigProvider
import labels.TextLabel as Label
import labels.LabelWithDefaults
import app.ui.locals.LocalConfig as LocalVennConfig
import app.ui.modifiers.padding
import app.plp.gallery.lowestPriceVariationOf
import app.plp.gallery.originalPriceOf
import app.plp.gallery.selectPriceLabel
import app.theme.ThemeDefaults.errorTheme
import app.product.wishlist.WishlistButton as WishlistActionButton
import app.ui.subscription.renderImageAndCornerTags

/**
 * Root composable of a product cell: restock area, name, price and actions.
 */
@Composable
fun ProductCell(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    screenOrigin: ScreenOrigin,
    onAddToWishlistClicked: (state: ProductState) -> Unit,
    onAddToBasketClicked: (state: ProductState) -> Unit,
    onSubscribeToRestockNotification: (state: ProductState) -> Unit,
) {
    // Padding is applied before the background, so the background colour, clipped to a plain
    // rectangle, covers the padded area.
    Column(
        modifier = modifier
            .padding(theme?.padding)
            .applyBackgroundColor(color = theme?.backgroundColor, shape = RectangleShape),
        verticalArrangement = Arrangement.SpaceAround,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        RestockNotification(
            modifier = Modifier.fillMaxWidth(),
            state = state,
            theme = theme,
            options = options,
            screenOrigin = screenOrigin,
            onSubscribeToRestockNotification = onSubscribeToRestockNotification,
        )
        // A theme detailsViewHeight of, say, 120 gives the details block a minimum height of
        // 120.dp; without it the minimum is Dp.Unspecified, so no minimum is set.
        ProductDetails(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = theme?.detailsViewHeight?.dp ?: Dp.Unspecified),
            state = state,
            theme = theme,
            options = options,
            onAddToWishlistClicked = onAddToWishlistClicked,
            addToBasketClicked = onAddToBasketClicked
        )
    }
}

/**
 * Wraps ProductCellContent in a box that fills the given constraints and pins its content to the
 * top-start corner.
 */
@Composable
fun RestockNotification(
    modifier: Modifier,
    state: ProductState,
    theme: ProductCellTheme?,
    options: ProductCellOptions,
    screenOrigin: ScreenOrigin,
    onSubscribeToRestockNotification: (state: ProductState) -> Unit
) = BoxWithConstraints(
    modifier = modifier,
    contentAlignment = Alignment.TopStart,
) {
    ProductCellContent(
        state = state,
        screenOrigin = screenOrigin,
        options = options,
        theme = theme,
        onSubscribeToRestockNotification = onSubscribeToRestockNotification,
    )
}

@Composable
fun ProductDetails(
    modifier: Modifier,
    state: ProductState,
    theme: ProductCellTheme?,
    options: ProductCellOptions,
    onAddToWishlistClicked: (state: ProductState) -> Unit,
    addToBasketClicked: (state: ProductState) -> Unit,
) {
    // SpaceBetween spreads the labels, price and actions over any extra height the caller's
    // heightIn minimum creates.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        // Brand name
        LabelWithDefaults(
            modifier = Modifier.fillMaxWidth(),
            text = state.brandName,
            theme = theme?.title,
        )
        // Title
        LabelWithDefaults(
            modifier = Modifier.fillMaxWidth(),
            text = state.productName,
            maxLines = theme?.subtitle?.maxLine ?: 2,
            theme = theme?.subtitle?.copy(
                padding = Padding(theme.subtitle?.padding?.top ?: 0, 8, theme.subtitle?.padding?.bottom ?: 0, 8)
            ),
            minLines = theme?.subtitle?.maxLine ?: 1
        )
        // The variation label appears only when the state has cart info with a non-null variation
        // name; it reuses the title's padding rule but not its line limits.
        when (val variationName = state.cartInfo?.variationName) {
            null -> Unit
            else -> LabelWithDefaults(
                modifier = Modifier.fillMaxWidth(),
                text = variationName,
                theme = theme?.subtitle?.copy(
                    padding = Padding(theme.subtitle?.padding?.top ?: 0, 8, theme.subtitle?.padding?.bottom ?: 0, 8)
                ),
            )
        }
        ProductPrice(state = state, theme = theme)
        ProductActions(
            state = state,
            theme = theme,
            options = options,
            onAddToWishlistClicked = onAddToWishlistClicked,
            addToBasketClicked = addToBasketClicked
        )
    }
}

/**
 * Shows the current price, followed by a struck-through original price only when the price is
 * discounted.
 */
@Composable
fun ProductPrice(state: ProductState, theme: ProductCellTheme?) = Row(
    modifier = Modifier.fillMaxWidth(),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.Start
) {
    // The price label takes its theme from selectPriceLabel for the current price state, and its
    // padding is rebuilt with that theme's top and bottom. For example, top 4 and bottom 6 give
    // Padding(4, 8, 6, 8).
    LabelWithDefaults(
        // Current Price
        text = state.currentPrice.lowestPriceVariationOf(),
        theme = theme?.let { cellTheme ->
            cellTheme.selectPriceLabel(state.currentPrice)?.copy(
                padding = Padding(
                    cellTheme.selectPriceLabel(state.currentPrice)!!.padding!!.top,
                    8,
                    cellTheme.selectPriceLabel(state.currentPrice)!!.padding!!.bottom,
                    8,
                )
            )
        },
    )
    when (state.currentPrice.isDiscounted) {
        true -> {
            // The discounted branch reads the discount state from the OriginalPrice form of the
            // current price, and the strikethrough label is built from it.
            val discountState = (state.currentPrice as PriceState.OriginalPrice).discountState
            // Original Price
            Label(
                text = discountState.originalPriceOf(),
                theme = theme?.originalPrice?.let { originalPrice ->
                    originalPrice.copy(
                        textStyle = originalPrice.textStyle.copy(
                            textDecoration = VennTextDecoration.Strikethrough
                        ),
                        padding = Padding(
                            theme.originalPrice?.padding?.top ?: 0,
                            8,
                            theme.originalPrice?.padding?.bottom ?: 0,
                            8,
                        )
                    )
                },
                softWrap = false,
            )
        }

        // For a price that is not discounted, only the current price label is shown.
        false -> Unit
    }
}

/**
 * Lays out the basket and wishlist actions in one row, with each one shown only when its option
 * flag is set.
 */
@Composable
internal fun ProductActions(
    state: ProductState,
    theme: ProductCellTheme?,
    options: ProductCellOptions,
    onAddToWishlistClicked: (state: ProductState) -> Unit,
    addToBasketClicked: (state: ProductState) -> Unit,
) {
    // The row reuses the subtitle padding but sets its bottom to 8.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(theme?.subtitle?.padding?.copy(bottom = 8)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (options.isAddToBasketEnabled) {
            // The weight of 1f lets the basket label take all the width the wishlist button
            // leaves. The replacement is case-sensitive and covers every occurrence of "cart"; a
            // null basketTitle puts "cart" back, so the text stays unchanged. The config lookup
            // casts the local config to InfoConfigProvider. When the theme has no addToBasket
            // style, errorTheme is used.
            LabelWithDefaults(
                modifier = Modifier.weight(weight = 1f),
                // Without a themed text, use the localized label with "cart" swapped for the configured basket title
                text = theme
                    ?.actions
                    ?.addToBasket
                    ?.text
                    ?: stringResource(2131951656).replace(
                        "cart",
                        (LocalVennConfig.current as InfoConfigProvider).getInfoConfig().basketTitle ?: "cart"
                    ),
                theme = theme?.actions?.addToBasket ?: errorTheme,
                onClick = { addToBasketClicked(state) },
            )
        }
        // The wishlist button has a fixed size of 40 and receives onAddToWishlistClicked directly,
        // not a lambda that already holds the state.
        if (options.isAddToWishlistEnabled) WishlistActionButton(
            modifier = Modifier,
            productState = state,
            iconSize = 40,
            theme = theme,
            onClick = onAddToWishlistClicked
        )
    }
}

/**
 * The restock area of a cell: the product image with its corner tags, and for an out-of-stock
 * product the notify-me label, whose tap passes the cell's state to
 * [onSubscribeToRestockNotification].
 */
@Composable
fun ProductCellContent(
    state: ProductState,
    screenOrigin: ScreenOrigin,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    onSubscribeToRestockNotification: (state: ProductState) -> Unit,
) = Column {
    renderImageAndCornerTags(state = state, screenOrigin = screenOrigin, options = options, theme = theme)
    val notifyMe = theme?.actions?.notifyMe
    if (state.isOutOfStock && notifyMe != null) {
        LabelWithDefaults(
            modifier = Modifier.fillMaxWidth(),
            text = notifyMe.text,
            theme = notifyMe,
            onClick = { onSubscribeToRestockNotification(state) },
        )
    }
}
