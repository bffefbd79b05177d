/*
 * Fills a lazy scope with bundle cells. Id 0 treats the scope as R.t_2 and adds one item per
 * chosen entry; any other id treats it as S.i_2 and adds one per colour.
 */
package app.bundle

import com.dorravex.model.config.BundleTheme

class BundleListLambda(
    private val viewState: ViewState,
    private val theme: BundleTheme?,
    private val fragment: ProductBundleFragment,
    private val id: Int
) : Function1<Any, Unit> {

    override fun invoke(scope: Any) {
        when (id) {
            0 -> {
                val listScope = scope as R.t_2
                // The item count and BundleItemsLambda share this viewState, so every index stays
                // within the collection the cell reads.
                val size = viewState.chosenItems.size
                val itemsLambda = BundleItemsLambda(viewState, theme, fragment, 0)
                R.t_2.a(listScope, size, v0.c_2(itemsLambda, true, 1209494879))
            }
            else -> {
                val gridScope = scope as S.i_2
                val size = viewState.colorList.size
                val itemsLambda = BundleItemsLambda(viewState, theme, fragment, 1)
                S.i_2.s(gridScope, size, v0.c_2(itemsLambda, true, 823548944))
            }
        }
    }
}
