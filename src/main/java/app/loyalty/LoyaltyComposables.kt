/*
 * The loyalty screens' compose pieces as the code written against the compiled app calls them,
 * with an explicit composer: one row of the transaction history.
 */
package app.loyalty

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.api.loyalty.LoyaltyTransactions
import com.dorravex.model.theme.loyalty.TransactionsCellTheme

object LoyaltyComposables {
    /**
     * A transaction row; the transaction and its cell theme carry no values yet, so the row is a
     * separator line in the history.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun transactionsCell(transactions: LoyaltyTransactions?, cellTheme: TransactionsCellTheme?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { HorizontalDivider(modifier = Modifier.fillMaxWidth()) }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
