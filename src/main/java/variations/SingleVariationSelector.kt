/*
 * The single-variation selector module: one button per variation of the product, in the theme's
 * colours. The selected variation uses the selected colours and variations out of stock the
 * secondary ones. A tap on a variation in stock selects it; a tap on one out of stock asks for its
 * restock notification, unless restockMode is set, where every tap selects (the restock tray picks
 * the variation to be notified about).
 */
package variations

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.helpers2.UiHelpers.parseColorOrDefault
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.vlayout.VSingleVariationSelector

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SingleVariationSelector(
    moduleConfig: ModuleConfig,
    restockMode: Boolean,
    productState: ProductState?,
    theme: VSingleVariationSelector?,
    selectedVariation: ProductVariationState?,
    onVariationClicked: (ProductVariationState) -> Unit,
    onRestockNotificationClicked: (ProductVariationState) -> Unit,
) {
    val style = theme ?: moduleConfig.newAttributes as? VSingleVariationSelector
    val spacing = (style?.cellSpacing ?: 8).dp
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(parseColorOrDefault(0, style?.backgroundColor?.color)))
            .padding((style?.padding ?: 0).dp),
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalArrangement = Arrangement.spacedBy(spacing),
    ) {
        productState?.variations.orEmpty().forEach { variation ->
            val selected = variation.id == selectedVariation?.id
            VariationButton(Modifier, style, variation, selected) {
                if (variation.isInStock || restockMode) onVariationClicked(variation)
                else onRestockNotificationClicked(variation)
            }
        }
    }
}

/**
 * One variation's button: its name in the selected, out-of-stock (secondary) or normal colours of
 * [style]; [onTap] runs on a tap while [enabled].
 */
@Composable
fun VariationButton(
    modifier: Modifier,
    style: VSingleVariationSelector?,
    variation: ProductVariationState,
    selected: Boolean,
    enabled: Boolean = true,
    onTap: () -> Unit,
) {
    val background = when {
        selected -> style?.selectedButtonColor
        !variation.isInStock -> style?.secondaryButtonColor
        else -> style?.buttonColor
    }
    val fontColor = when {
        selected -> style?.selectedFontColor
        !variation.isInStock -> style?.secondaryFontColor
        else -> style?.fontColor
    }
    val borderColor = when {
        selected -> style?.selectedBorderColor
        !variation.isInStock -> style?.secondaryBorderColor
        else -> style?.borderColor
    }
    val borderWidth = when {
        selected -> style?.selectedBorderWidth
        !variation.isInStock -> style?.secondaryBorderWidth
        else -> style?.borderWidth
    } ?: 1f
    val shape = RoundedCornerShape((style?.borderRadius ?: 0).dp)
    Text(
        text = variation.name,
        color = Color(parseColorOrDefault(-16777216, fontColor?.color)),
        modifier = modifier
            .defaultMinSize(minWidth = (style?.minButtonWidth ?: 48f).dp)
            .background(Color(parseColorOrDefault(-1, background?.color)), shape)
            .border(BorderStroke(borderWidth.dp, Color(parseColorOrDefault(-16777216, borderColor?.color))), shape)
            .clickable(enabled = enabled, onClick = onTap)
            .padding(horizontal = 12.dp, vertical = 8.dp),
    )
}
