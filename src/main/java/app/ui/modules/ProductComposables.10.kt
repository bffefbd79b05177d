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
package app.ui.modules

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.R
import app.config.InfoConfigProvider
import app.basket.formatter.CurrencyUtils
import app.pricing.PriceCurrencyHandler
import app.tracking.ChangeTracker
import app.ui.border.addBorder
import app.ui.helpers2.UiHelpers.parseColorOrDefault as parseColor
import app.ui.components.AppTextField
import app.ui.modifiers.noRippleClickable
import app.compose.screens.ThemedImage
import app.compose.screens.UrlImage
import app.ui.locals.LocalInfoConfig
import app.ui.locals.LocalConfig as VennConfig
import app.ui.modifier.applyScope
import com.dorravex.model.config.Customer
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.ShareButtonTheme
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.subscription.SubscriptionSelectorTheme
import com.dorravex.model.vlayout.Selections
import com.dorravex.model.vlayout.VProductInfoBar
import com.dorravex.model.vlayout.VProductPhotoGrid
import com.dorravex.model.vlayout.VSearchBar
import com.dorravex.model.vlayout.VSubscriptionSelector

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
        radius = attributes.borderRadius?.toInt() ?: 0,
        strokeColor = strokeColor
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
            imageUrl = attributes.searchIconUrl ?: "",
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
            imageUrl = theme.image?.url,
            imageConfig = theme.image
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
    Card(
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
        shape = RoundedCornerShape(slidingElement.border.cornerRadius.dp),
        backgroundColor = Color(parseColor(0xFF000000.toInt(), slidingElement.backgroundColor)),
        elevation = slidingElement.elevation.dp,
        border = BorderStroke(
            width = slidingElement.border.width.dp,
            color = Color(parseColor(0xFF000000.toInt(), slidingElement.border.color)))
    ) {
        // This inner clickable toggles the option instead of forcing subscription, and only the
        // subscription event carries the selected frequency.
        Column(
            modifier = Modifier
                .clickable {
                    when (selectedOption.value) {
                        Selections.SUBSCRIPTION -> {
                            selectedOption.value = Selections.ONE_OFF
                            onAnalyticsEvent(createAnalyticsEvent(variationState, DataPoint.selected_one_off))
                            onExternalIdChange(variationState)
                        }
                        Selections.ONE_OFF -> {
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
                    Selections.ONE_OFF -> config.selectedDescription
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
                    bar = this@apply,
                    state = state,
                    priceCurrencyHandler = priceCurrencyHandler,
                    currencyUtils = currencyUtils,
                    variationState = variationState,
                    showingProductVariation = productVariationState != null
                )
            } else {
                // The fallback path also covers a null variation and passes displaySoldOut, and
                // showingProductVariation is true only when the chosen variation itself has
                // maxQuantity 0.
                PriceInfoBar(
                    modifier = Modifier.weight(1f),
                    bar = this@apply,
                    state = state,
                    priceCurrencyHandler = priceCurrencyHandler,
                    currencyUtils = currencyUtils,
                    variationState = variationState,
                    showingProductVariation = productVariationState != null && productVariationState.maxQuantity == 0,
                    displaySoldOut = (VennConfig.current as InfoConfigProvider).infoConfig.displaySoldOut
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
fun ProductPhotoGrid(moduleConfig: ModuleConfig, state: ProductState?, map: Map<*, *>?, onGalleryImageClicked: ChangeTracker) {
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
fun ProductImage(modifier: Modifier, state: ProductState, index: Int, onGalleryImageClicked: ChangeTracker) {
    // A null imagesList gives a null URL, while the index itself is passed to get unchecked.
    ThemedImage(
        modifier = modifier.noRippleClickable {
            onGalleryImageClicked(CardViewProductImageClicked(productId = state.productCode, imageIndex = index))
        },
        imageUrl = state.imagesList?.get(index)?.url,
    )
}
