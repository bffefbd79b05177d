/*
 * Row [index] of a lazy list built from [items] (CodeHolder's lazy lists; the arguments are the
 * item scope, the index, the Composer and its changed flags): kind 1 a product tag of a tag
 * carousel (ProductCellTag), kind 2 a loyalty transaction in the transactions theme's cell style.
 */
package listitems

import androidx.compose.runtime.Composer
import app.compose.screens.composeIn
import app.loyalty.LoyaltyComposables
import app.ui.modules.ProductCellTag
import com.dorravex.model.api.loyalty.LoyaltyTransactions
import com.dorravex.model.config.ProductCellTagConfig
import com.dorravex.model.theme.loyalty.TransactionsTheme

class ListItemContentLambda(val kind: Int, val items: List<*>, val data: Any?) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val position = index as Int
        when (kind) {
            1 -> composeIn(composer) { ProductCellTag(items[position] as ProductCellTagConfig) }
            else -> LoyaltyComposables.transactionsCell(items[position] as LoyaltyTransactions?, (data as TransactionsTheme?)?.cell, composer as Composer, 0)
        }
        return Unit
    }
}
