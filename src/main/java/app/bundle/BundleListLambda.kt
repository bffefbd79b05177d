/*
 * Fills a lazy scope with bundle cells. Id 0 treats the scope as R.t_2 and adds one item per
 * chosen entry; any other id treats it as S.i_2 and adds one per colour.
 */
package app.bundle

import com.dorravex.model.config.BundleTheme
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.compose.bridge.StartComposeCalls

class BundleListLambda(
    private val viewState: ViewState,
    private val theme: BundleTheme?,
    private val fragment: ProductBundleFragment,
    private val id: Int
) : Function1<Any, Unit> {

    override fun invoke(scope: Any) {
        when (id) {
            0 -> {
                val listScope = scope as LazyListScope
                // The item count and BundleItemsLambda share this viewState, so every index stays
                // within the collection the cell reads.
                val size = viewState.chosenItems.size
                val itemsLambda = BundleItemsLambda(viewState, theme, fragment, 0)
                StartComposeCalls.items(listScope, size, composableLambdaInstance(1209494879, true, itemsLambda))
            }
            else -> {
                val gridScope = scope as LazyGridScope
                val size = viewState.colorList.size
                val itemsLambda = BundleItemsLambda(viewState, theme, fragment, 1)
                StartComposeCalls.items(gridScope, size, composableLambdaInstance(823548944, true, itemsLambda))
            }
        }
    }
}
