/*
 * The bundle builder's search taps: kind 1 opens the search (the search bar in the plain layout),
 * kind 2 closes it (the cancel button of the search layout). Opening or closing clears the filter.
 */
package app.bundle

class BundleScreenAction(private val screen: ProductBundleFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> screen.viewModel.setSearchOpen(true)
            else -> screen.viewModel.setSearchOpen(false)
        }
    }
}
