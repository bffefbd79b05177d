/*
 * Renders two product-page modules in Compose: a row of quantity options and a strip of product
 * tags with an optional share icon. Both modules get their settings by casting the module config's
 * newAttributes to the expected layout type, so a config of any other type throws a
 * ClassCastException. The quantity selector keeps the chosen index in remembered state, restyles
 * the options from it, and reports the index of each tap to the caller. The tag strip works out
 * out-of-stock and sale flags from the product and from the info config read through ConfigLocal,
 * then draws the tags that match.
 */
package app.ui.modules

import app.ui.locals.LocalConfig as ConfigLocal
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dorravex.model.config.Alignment as ConfigAlignment
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.vlayout.VProductTags
import com.dorravex.model.vlayout.VQuantitySelector
import com.dorravex.model.vlayout.VQuantitySelectorOption
import labels.LabelWithDefaults
import app.ui.modifiers.applyBackgroundColor
import app.ui.modifiers.padding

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
            ConfigAlignment.CENTER -> Alignment.CenterHorizontally
            ConfigAlignment.RIGHT, ConfigAlignment.END -> Alignment.End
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
            val isOutOfStock = product.isOutOfStock(config = infoConfig)
            // Only the first tag whose type is "outOfStock" is used.
            val outOfStockTag = infoConfig?.productCellTags?.firstOrNull { it.type == "outOfStock" }
            // Sale status comes only from the lowest-priced variation; a product with no variation
            // counts as not on sale.
            val isOnSale = product.getLowestPricedVariation()?.isOnSale() ?: false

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
                    ConfigAlignment.RIGHT -> Alignment.CenterEnd
                    ConfigAlignment.CENTER -> Alignment.Center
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
                                onShareUrlClicked.invoke(state?.product?.shareUrl.orEmpty())
                            }
                    )
                    Spacer(Modifier.width(attrs.tagPadding.dp))
                }
            }
        }
    }
}
