/*
 * Renders three product-page modules: the price bar, the quantity picker with its call-to-action
 * button, and the star ratings row. Each renderer casts the module's newAttributes to its own
 * attribute type, reads the product state and emits Compose rows of labels. The price bar asks
 * PriceCurrencyHandler for the prices and CurrencyUtils for their text, using the InfoConfigKey
 * and LocalConfig composition locals. The quantity picker keeps no state and passes every tap to
 * callbacks supplied by the caller.
 */
package app.ui.modules

import app.ui.locals.LocalInfoConfig as InfoConfigKey
import android.text.SpannableString
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.basket.formatter.CurrencyUtils
import app.ui.modifiers.applyBackgroundColor
import app.ui.modifiers.padding as applyPadding
import app.ui.util.clickableNoRipple
import app.ui.modifiers.conditional
import app.ui.util.highlightSubstring
import app.ui.util.percentageOff
import com.dorravex.model.config.Customer
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.UserPageInputData
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.vlayout.VProductPriceBar
import com.dorravex.model.vlayout.VProductQuantityPicker
import com.dorravex.model.vlayout.VProductRatings
import app.ui.locals.LocalConfig
import app.pricing.PriceCurrencyHandler

/*
 * Compose renderers for the product page price bar, quantity picker and ratings modules.
 */
object ProductComposables {
    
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
        
        val price = priceCurrencyHandler.calculatePriceForPriceBar(
            product?.product,
            InfoConfigKey.current,
            productVariationState
        )
        
        // The retail price is only used to decide whether the shown price gets the "from" prefix.
        val retailPrice = priceCurrencyHandler.getRetailPrice(InfoConfigKey.current, product?.product)
    
        val formattedPrice = currencyUtils.getCurrencyString(InfoConfigKey.current, price, null)
        // The prefix needs three things: the app config enables it, a variation is selected, and
        // the computed price is below retail. For example, with a price of 40 and a retail price
        // of 50, the formatted 40 goes into panel_price_prefix_from_text. With no selection, or a
        // price of 50 or more, it stays bare.
        val displayPrice = if (LocalConfig.current.getAppConfig().showFromPrice) {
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
                        labels.LabelRenderer.TextLabel(
                            text = stringResource(R.string.out_of_stock),
                            theme = attr.soldOutPrice
                        )
                        labels.LabelRenderer.TextLabel(
                            text = displayPrice,
                            theme = attr.soldOutPrice
                        )
                    } else {
                        // The main price theme depends on the product's isOnSale flag. The extra
                        // sale line below depends on the pricing variation's isOnSale flag
                        // instead.
                        labels.LabelRenderer.TextLabel(
                            text = displayPrice,
                            theme = attr.generatePriceLabelTheme(product.isOnSale)
                        )
                        if (productVariationState.isOnSale) {
                            // This value comes from getSalePrice and is shown as the second price
                            // line under the main one.
                            val originalPrice = priceCurrencyHandler.getSalePrice(product.product, InfoConfigKey.current, productVariationState)
                            val originalLabelText: Any = if (attr.displayPercentageOff) {
                                val normalDisplayPrice = SpannableString(currencyUtils.getCurrencyString(InfoConfigKey.current, originalPrice, null))
                                val fullPrice = priceCurrencyHandler.calculatePriceForPriceBar(product.product, InfoConfigKey.current, selectedVar)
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
                            labels.LabelRenderer.TextLabel(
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
                        LocalConfig.current.getAppConfig().isDropStore -> stringResource(R.string.preorder_title)
                        userPageInputData.selectedVariation != null -> {
                            if (userPageInputData.selectedVariation!!.isInStock) stringResource(R.string.add_to_bag)
                            else stringResource(R.string.sold_out)
                        }
                        else -> {
                            if (product.options.size == userPageInputData.selectedOptionsSelector.size) stringResource(R.string.out_of_stock)
                            else stringResource(R.string.add_to_bag)
                        }
                    }
                    
                    labels.LabelRenderer.LabelWithDefaults(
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
            ratingStars(
                reviewDetails?.averageRating,
                attributes.totalRating,
                attributes.cellSpacing,
                attributes.filledIcon,
                attributes.unfilledIcon
            )
            // The review count label appears only when a formatted count is present.
            if (reviewDetails?.formattedCount != null) {
                labels.LabelRenderer.LabelWithDefaults(
                    text = reviewDetails.formattedCount,
                    theme = attributes.countLabelStyle
                )
            }
        }
    }
}
