/*
 * One variation's button of the single-variation selector in the composer form the decompiled
 * app.bundle.BundleContentLambda (kind 3, the bundle's variation column) calls: the variation's
 * name in the selector's selected, out-of-stock (secondary) or normal colours (the button
 * variations.SingleVariationSelector draws for each variation, VariationButton). A tap reports the
 * variation when [enabled] and it is in stock (or [restockMode] is on, where every tap selects).
 */
package app.productpage

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.concierge.composeInto
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.vlayout.VSingleVariationSelector
import variations.VariationButton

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
    VariationButton(modifier, style, variation, isSelected, enabled) {
        if (variation.isInStock || restockMode) (onClick as (ProductVariationState) -> Any?).invoke(variation)
    }
}
