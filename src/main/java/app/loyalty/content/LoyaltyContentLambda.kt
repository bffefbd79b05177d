/*
 * The loyalty screen's body (app.compose.ComposableLambda key 14, kind 16), the scaffold's content
 * lambda of its padding, the Composer and the change flags: one cell per transaction of the loyalty
 * summary held in uiState, in the given list state.
 */
package app.loyalty.content

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.concierge.composeInto
import app.loyalty.LoyaltyComposables
import com.dorravex.model.api.loyalty.LoyaltySummaryResponse
import com.dorravex.model.theme.loyalty.TransactionsTheme

class LoyaltyContentLambda(
    @JvmField val listState: LazyListState?,
    @JvmField val uiState: State<*>,
    @JvmField val theme: TransactionsTheme?,
    @JvmField val kind: Int,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = composeInto(composer, changed) {
        val transactions = (uiState.value as LoyaltySummaryResponse?)?.transactions.orEmpty()
        LazyColumn(modifier = Modifier.fillMaxSize().padding(padding), state = listState ?: rememberLazyListState()) {
            items(transactions.size) { index ->
                LoyaltyComposables.transactionsCell(transactions[index], theme?.cell, currentComposer, 0)
            }
        }
    }
}
