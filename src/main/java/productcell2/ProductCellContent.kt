/*
 * Renders one product cell as a column: the ProductCellActions bar on top, then a white details
 * panel with the product name, a price row with an optional discount percentage, and a row for the
 * struck-through pre-discount price. All inputs are captured at construction and read when the
 * instance is invoked as composable content. The three callbacks are never called here; they are
 * passed on to ProductCellActions unchanged.
 */
package productcell2

import app.product.price.fromPriceText
import app.product.price.showsFromPrice
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductDiscountState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.VennTextDecoration
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import app.ui.locals.LocalConfig as ConfigLocal
import labels.TextLabel
import app.productcell6.ProductCellActions
import app.config.InfoConfigProvider as ConfigRepository
import androidx.compose.ui.res.stringResource as getStringResource
import app.helpers2.AppHelpers.Companion.getStringWithArgs
import com.dorravex.android.R

internal class ProductCellContent(
    private val modifier: Modifier,
    private val state: ProductState,
    private val options: ProductCellOptions,
    private val theme: ProductCellTheme?,
    private val onAddToWishlistClicked: (ProductState) -> Unit,
    private val onSubscribeToRestockNotification: (ProductState) -> Unit,
    private val onAddToBasketClicked: (ProductState) -> Unit,
    ) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = modifier
        ) {
            ProductCellActions(
                modifier = Modifier.fillMaxWidth(),
                state = state,
                options = options,
                theme = theme,
                onAddToWishlistClicked = onAddToWishlistClicked,
                onSubscribeToRestockNotification = onSubscribeToRestockNotification,
                onAddToBasketClicked = onAddToBasketClicked
            )
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        color = Color.White,
                        shape = RectangleShape
                    )
                    .height(theme?.detailsViewHeight?.dp ?: 120.dp),
                verticalArrangement = Arrangement.SpaceBetween
            ) {
                // ConfigLocal.current must hold a ConfigRepository here, or this cast throws
                // ClassCastException during composition.
                val config = (ConfigLocal.current as ConfigRepository).infoConfig

                // Equal minLines and maxLines make the name always take two lines, padding short
                // names and cutting long ones, so the price rows line up across cells.
                TextLabel(
                    maxLines = 2,
                    minLines = 2,
                    textContent = state.productName,
                    theme = theme?.subtitle
                )

                Column {
                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The Boolean result, taken from the showFromPrice setting, the variations
                        // and the cheapest selling plan's price (null without a plan), chooses
                        // between a "from" price text and the plain original price.
                        val hasMismatch = showsFromPrice(
                            config.showFromPrice,
                            state.variations,
                            state.cheapestSellingPlan?.price
                        )
                        // The "from" label is only built when the from-price applies
                        val fromPrice = if (hasMismatch) {
                            state.cheapestSellingPlan?.let {
                                fromPriceText(
                                    it,
                                    getStringResource(R.string.plp_price_from),
                                    state.cheapestPrice
                                )
                            }
                        } else {
                            state.currentPrice.originalPrice
                        }
                        // The fallback only acts on the mismatch branch, for example when
                        // hasMismatch is true but cheapestSellingPlan is null, and then shows the
                        // plain original price.
                        val price = fromPrice ?: state.currentPrice.originalPrice
                        TextLabel(
                            text = price,
                            theme = if (state.currentPrice.isDiscounted) theme?.currentPrice?.discounted else theme?.currentPrice?.notDiscounted,
                        )
                        (state.currentPrice as? PriceState.OriginalPrice)?.discountState?.let { discount ->
                            if (discount is ProductDiscountState.Discounted) {
                                // The percentage shows only when currentPrice is a
                                // PriceState.OriginalPrice whose discountState is Discounted;
                                // otherwise nothing follows the price.
                                TextLabel(
                                    text = getStringWithArgs(R.string.plp_sale_percentage_discounted, discount.percentage),
                                    theme = theme?.discountPercentage,
                                )
                            }
                        }
                    }

                    // Under that same condition this row shows the pre-discount price; otherwise
                    // it has no children.
                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        (state.currentPrice as? PriceState.OriginalPrice)?.discountState?.let { discount ->
                            if (discount is ProductDiscountState.Discounted) {
                                // The strikethrough goes onto copies of the theme and its text
                                // style, so the shared originalPrice theme keeps its own
                                // decoration; a null originalPrice theme is passed as null.
                                TextLabel(
                                    text = discount.originalPrice,
                                    theme = theme?.originalPrice?.let { originalPrice ->
                                        originalPrice.copy(
                                            textStyle = originalPrice.textStyle.copy(
                                                textDecoration = VennTextDecoration.Strikethrough
                                            )
                                        )
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
