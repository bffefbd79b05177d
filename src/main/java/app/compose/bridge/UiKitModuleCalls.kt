/*
 * The product modules of app.ui.modules in the call form of the decompiled composable lambdas
 * (app.compose.ComposableLambda keys 6 to 8), which hold the Composer and the change flags: the
 * expanding product list, the loyalty tier title and one product relation's button.
 */
package app.compose.bridge

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.concierge.composeInto
import app.ui.modules.ExpandingProductList as ExpandingProductListContent
import app.ui.modules.ProductRelationCell
import com.dorravex.model.api.loyalty.LoyaltyTierSummary
import com.dorravex.model.api.product.ProductRelation
import com.dorravex.model.config.Customer
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.vlayout.VExpandingProductList
import com.dorravex.model.vlayout.VLoyaltyTierTitle
import com.dorravex.model.vlayout.VProductRelations
import labels.LabelWithDefaults

@Suppress("UNCHECKED_CAST")
object UiKitModuleCalls {
    /** The products of an expanding product list; draws nothing without the list or the product shown. */
    @JvmStatic
    fun ExpandingProductList(
        list: VExpandingProductList?, products: List<*>?, state: ProductState?, onEvent: ((Any?, Any?) -> Unit)?,
        composer: Composer, changed: Int,
    ) = composeInto(composer, changed) {
        if (list != null && state != null) {
            ExpandingProductListContent(list, products as List<ProductState>?, state) { a: ProductState, b: ProductState -> onEvent?.invoke(a, b) }
        }
    }

    /** A welcome line with the customer's first name, then the tier label and the tier's name. */
    @JvmStatic
    fun LoyaltyTierTitle(
        modifier: Modifier?, title: VLoyaltyTierTitle?, customer: Customer?, summary: LoyaltyTierSummary?,
        composer: Composer, changed: Int,
    ) = composeInto(composer, changed) {
        if (title != null) {
            Column(modifier = (modifier ?: Modifier).padding(16.dp)) {
                LabelWithDefaults(
                    text = (title.welcomeLabel?.text ?: "%@").replace("%@", customer?.firstName ?: ""),
                    theme = title.welcomeLabel,
                )
                summary?.tierName?.let { tier ->
                    Row {
                        LabelWithDefaults(text = title.tierLabel?.text ?: "", theme = title.tierLabel)
                        LabelWithDefaults(text = tier, theme = title.tierValueLabel)
                    }
                }
            }
        }
    }

    /** One product relation's button; a tap reports the relation and the product. */
    @JvmStatic
    fun ProductRelations(
        state: ProductState?, relations: VProductRelations?, relation: ProductRelation?,
        onEvent: ((Any?, Any?) -> Unit)?, composer: Composer, changed: Int,
    ) = composeInto(composer, changed) {
        if (state != null && relations != null && relation != null) {
            ProductRelationCell(state, relations, relation) { a: ProductRelation, b: ProductState -> onEvent?.invoke(a, b) }
        }
    }
}
