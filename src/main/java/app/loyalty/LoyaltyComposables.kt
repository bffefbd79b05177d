/*
 * The loyalty screens' compose pieces as the code written against the compiled app calls them,
 * with an explicit composer: one row of the transaction history.
 */
package app.loyalty

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorravex.android.R
import com.dorravex.model.api.loyalty.LoyaltyTransactionType
import com.dorravex.model.api.loyalty.LoyaltyTransactions
import com.dorravex.model.theme.loyalty.TransactionsCellTheme

object LoyaltyComposables {
    /**
     * A transaction row: what kind of transaction it is, its date and the order it came from (when
     * it has one), its points at the end, over a separator line. The cell theme has no settings of
     * its own yet.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun transactionsCell(transactions: LoyaltyTransactions?, cellTheme: TransactionsCellTheme?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { TransactionRow(transactions) }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    @Composable
    private fun TransactionRow(transaction: LoyaltyTransactions?) {
        Column(Modifier.fillMaxWidth()) {
            if (transaction != null) {
                Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        when (transaction.type) {
                            LoyaltyTransactionType.Earned -> Text(stringResource(R.string.loyalty_transaction_earned))
                            null -> {}
                        }
                        transaction.date?.let { Text(it.take(10)) }
                        transaction.orderNumber?.let { Text(stringResource(R.string.loyalty_transaction_order, it)) }
                    }
                    Text(stringResource(R.string.loyalty_transaction_points, transaction.points))
                }
            }
            HorizontalDivider(modifier = Modifier.fillMaxWidth())
        }
    }
}
