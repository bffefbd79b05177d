/*
 * One-value callbacks that hold one value, chosen by kind: kind 14 picks the variation on the
 * variation selector (the tray's variation taps, VariationSelectorFragment); kind 17 sets up the
 * descriptor of the Unit object serializer (HomeDeferredAction), which adds no elements and keeps
 * the builder's empty annotations, so it has nothing to do.
 */
package app.productlist

import app.product.ui2.VariationSelectorFragment
import com.dorravex.model.shared.product.ProductVariationState

class DispatchLambda(private val target: Any?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            14 -> (target as VariationSelectorFragment).viewModel.updateSelectedVariation(p1 as ProductVariationState?)
            else -> Unit
        }
    }
}
