/*
 * Hosts the variation selector as a ComposeView. Product id, quantity and attribute JSON are read
 * lazily from the fragment arguments. onCreate decodes the attributes and launches
 * fetchProductCoroutine on the view model's scope, using the IO dispatcher. The injected lateinit
 * fields must be set before the Compose content or the cart handling reads them, or access throws.
 */
package app.product.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import linking.ButtonLinker
import app.navigation2.AppRouter
import app.rules.CartResultHandler
import app.product.ui2.ScreenArgsProvider as VariationSelectorAction
import com.dorravex.model.api.cart.CartAttributeItem
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import timber.log.Timber

internal class VariationSelectorFragment : InjectableFragment() {
    @Inject
    lateinit var addToBasketViewUtil: CartResultHandler

    @Inject
    lateinit var router: AppRouter

    @Inject
    lateinit var buttonLinker: ButtonLinker

    /**
     * This is constant, so isSkipCollapsed is always true.
     */
    private val enabled = true
    /**
     * These delegates read their argument only on first access, which happens in onCreate.
     */
    private val productId: String? by lazy(FragmentArgumentReader(this, 0))
    private val quantity: Int? by lazy(FragmentArgumentReader(this, 1))
    private val attributes: String? by lazy(FragmentArgumentReader(this, 2))
    private val product by lazy(VariationSelectorAction(this, 0))

    public val viewModel: ProductPageViewModel by viewModels()

    /** The screen the selector was opened from (its SCREEN_LOCATION argument, else the cart). */
    val screenLocation: Lazy<Any?> = lazy(VariationSelectorAction(this, 0))

    override fun isSkipCollapsed(): Boolean =
        enabled

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val id = productId
        if (id != null) {
            val viewModel = viewModel
            val quantity = quantity
            val cartLineAttributes = attributes?.let {
                // The argument must be a JSON array of CartAttributeItem. When it is absent,
                // cartLineAttributes stays null.
                Json.decodeFromString(ListSerializer(CartAttributeItem.serializer()), it)
            }
            // viewModelScope ties the fetch to the view model's lifetime, not to this fragment's
            // view.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                fetchProductCoroutine(viewModel, id, quantity, cartLineAttributes)
            }
        } else {
            // Without an id no fetch starts, and the view state keeps no product.
            Timber.tag(VariationSelectorFragment::class.java.simpleName).e("Expected categoryId by received null")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // The view takes its content from ProductPageContent, so the UI is driven by
        // viewModel.viewState.
        val composeView = ComposeView(context)
        composeView.setContent { ProductPageContent() }
        return composeView
    }
}
