/*
 * Handles bar taps by id: 0 goes back, 1 opens search, any other id closes search and clears the
 * filter with null.
 */
package app.bundle

class NavigationLambda(private val fragment: ProductBundleFragment, private val id: Int) : Function0<Unit> {

    override fun invoke() {
        when (id) {
            0 -> fragment.router.goBack()
            1 -> fragment.viewModel.setSearchOpen(true)
            else -> {
                fragment.viewModel.setSearchOpen(false)
                fragment.viewModel.filterBundleItems("")
            }
        }
    }
}
