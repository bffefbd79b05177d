/*
 * The buttons under a cart list in the call form of app.compose.lambdas.ComposeLambda2 (case 5), which
 * holds the Composer: while the cart has items, one that opens the basket through the navigator, and
 * one that closes the list.
 */
package cartui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.links.AppNavigator
import cart.CartState
import com.dorravex.android.R

object CartButtons {
    @Suppress("UNCHECKED_CAST")
    fun CartListButtons(state: CartState, navigator: AppNavigator, onClose: () -> Unit, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                if (state.cartItems.isNotEmpty()) {
                    Button(onClick = { navigator.openBasket() }, modifier = Modifier.fillMaxWidth()) {
                        Text("${stringResource(R.string.basket_tab_title)} (${state.cartItems.size})")
                    }
                }
                TextButton(onClick = onClose, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(android.R.string.cancel))
                }
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
