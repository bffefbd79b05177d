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
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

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

    /** The sheet's view model: the same instance its screen takes with viewModel(). */
    val viewModel: ProductDetailViewModel by viewModels()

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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet closes once its view model asks for it (close()).
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.closeRequested.first { it }
            dismiss()
        }
    }
}
