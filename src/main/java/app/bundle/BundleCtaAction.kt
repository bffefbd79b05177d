/*
 * The tap on the bundle builder's sticky button in the search layout: does what the screen's own
 * sticky button does for the state's mode at tap time (ProductBundleFragment.onBundleButtonClicked).
 */
package app.bundle

import androidx.compose.runtime.State

class BundleCtaAction(
    private val kind: Int,
    private val screen: ProductBundleFragment,
    private val uiState: State<*>,
) : () -> Unit {
    override fun invoke() = screen.onBundleButtonClicked()
}
