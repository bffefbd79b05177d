/*
 * One variation's button of the single-variation selector in the composer form the decompiled
 * app.bundle.BundleContentLambda (kind 3, the bundle's variation column) calls: the variation's
 * name in the selector's selected, out-of-stock (secondary) or normal colours, as
 * variations.SingleVariationSelector draws each of its buttons. A tap reports the variation when
 * [enabled] and it is in stock (or [restockMode] is on, where every tap selects).
 */
package app.productpage

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.concierge.composeInto
import app.ui.helpers2.UiHelpers.parseColorOrDefault
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.vlayout.VSingleVariationSelector

@Suppress("UNCHECKED_CAST")
fun Variant(
    modifier: Modifier,
    style: VSingleVariationSelector?,
    variation: ProductVariationState,
    isSelected: Boolean,
    enabled: Boolean,
    restockMode: Boolean,
    onClick: Function1<*, *>,
    composer: Composer,
    changed: Int,
) = composeInto(composer, changed) {
    val background = when {
        isSelected -> style?.selectedButtonColor
        !variation.isInStock -> style?.secondaryButtonColor
        else -> style?.buttonColor
    }
    val fontColor = when {
        isSelected -> style?.selectedFontColor
        !variation.isInStock -> style?.secondaryFontColor
        else -> style?.fontColor
    }
    val borderColor = when {
        isSelected -> style?.selectedBorderColor
        !variation.isInStock -> style?.secondaryBorderColor
        else -> style?.borderColor
    }
    val borderWidth = when {
        isSelected -> style?.selectedBorderWidth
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
            .clickable(enabled = enabled) {
                if (variation.isInStock || restockMode) (onClick as (ProductVariationState) -> Any?).invoke(variation)
            }
            .padding(horizontal = 12.dp, vertical = 8.dp),
    )
}
