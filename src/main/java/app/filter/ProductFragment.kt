/*
 * Hosts the product detail screen in a Compose view, passing it the product and cart item ids read
 * from the fragment arguments.
 */
package app.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductFragment : ProductHiltBaseFragment() {
    val useToolbar = true

    override fun isSkipCollapsed(): Boolean = useToolbar
    /**
     * Both ids are read once, on first access; requireArguments throws if the fragment has no
     * arguments, and a missing key yields null.
     */
    private val productLazy by lazy { requireArguments().getString("PRODUCT_ID") }
    private val cartLazy by lazy { requireArguments().getString("VARIATION_ID") }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                VennTheme {
                    ProductDetailScreenHosted(productLazy, cartLazy)
                }
            }
        }
    }
}
