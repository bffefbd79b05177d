/*
 * The product list's body in the call form of app.compose.lambdas.ComposeLambda2 (case 4), which holds
 * the Composer: a loading indicator while the list loads; then the list's title in the theme's title
 * style, the number of active filters, and the related categories. The list events go to the actions.
 */
package plpui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorravex.model.theme.plp.ProductListTheme
import plp.ProductListViewState
import productmapping.ProductListActions

object ProductListContents {
    @Suppress("UNCHECKED_CAST")
    fun ProductListContent(state: ProductListViewState, actions: ProductListActions, theme: ProductListTheme, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            // The state's add to basket result is handed on once (kind 0 of the actions).
            val cartResult = state.cartResult
            LaunchedEffect(cartResult) { cartResult?.take()?.let(actions) }
            Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                if (state.isLoading) {
                    CircularProgressIndicator()
                } else {
                    Text(text = state.title)
                    if (state.filterCount > 0) {
                        Text(text = "(${state.filterCount})")
                    }
                    state.relatedCategories.forEach { related -> Text(text = related.name) }
                }
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
