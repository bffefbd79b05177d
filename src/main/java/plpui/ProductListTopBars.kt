/*
 * The product list's top bar in the call form of app.compose.lambdas.ComposeLambda2 (case 3), which
 * holds the Composer: a back arrow (its tap hands null to onAction, the bar's one action) and the
 * list's title, with the basket's item count when there is one. The image loader is the screen's and
 * is not read here.
 */
package plpui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.buttons.NavigationButtons
import coil.ImageLoader
import plp.ProductListViewState

object ProductListTopBars {
    @Suppress("UNCHECKED_CAST")
    fun ProductListTopBar(state: ProductListViewState, onAction: (Any?) -> Unit, imageLoader: ImageLoader, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                NavigationButtons.BackButton(0, { onAction(null) }, currentComposer, null, null, false)
                Text(text = state.title, modifier = Modifier.weight(1f))
                state.basketTotalCount?.let { Text(text = it.toString()) }
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
