/*
 * The transaction history's placeholder row (CodeHolder kind 13, when the customer has no
 * transactions): a centred line saying there are none yet.
 */
package loyalty

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compose.screens.composeIn
import com.dorravex.android.R

/**
 * A single shared instance, so every use of the empty history row gets the same lambda object.
 */
object LoyaltyHistorySingletons {
    /**
     * Key -1357092811 identifies the lambda's group and false marks it untracked. The
     * (LazyItemScope, Composer, Int) block matches an item content slot such as
     * ItemListScopes.addItem's.
     */
    val emptyHistory: ComposableLambda = composableLambdaInstance(-1357092811, false, { _: LazyItemScope, composer: Composer, _: Int ->
        composeIn(composer) {
            // Full width plus TextAlign.Center centres the message across the whole row, with 16
            // dp of padding on every side.
            Text(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                text = stringResource(R.string.loyalty_no_transactions),
                textAlign = TextAlign.Center,
            )
        }
    })
}
