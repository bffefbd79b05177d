/*
 * Provides a bottom sheet fragment that loads products for a category and shows them through
 * ProductScreenContent. Its dependencies are lateinit fields that must be assigned before the UI
 * reads them, or access throws UninitializedPropertyAccessException. Its arguments are read lazily
 * on first access. onCreate starts the load in the fragment-scoped ProductDetailViewModel, and
 * onCreateView hosts Compose content that reads the same view model and fields.
 */
package app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.config.VennConfig
import app.basket.formatter.CurrencyUtils
import app.pricing.PriceCurrencyHandler
import resources.ResourceProvider
import preferences.VennSharedPreferences
import app.navigation2.AppRouter
import app.fragment.InjectableFragment as BaseBottomSheetDialogFragment
import app.productpage.ProductDetailViewModel
import app.rules.CartResultHandler
import app.analytics.ScreenLocation
import com.dorravex.model.api.cart.CartAttributeItem
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import timber.log.Timber

class CategoryProductsFragment : BaseBottomSheetDialogFragment() {
    override fun isSkipCollapsed(): Boolean = true
    lateinit var vennConfig: VennConfig
    lateinit var router: AppRouter
    lateinit var priceCurrencyHandler: PriceCurrencyHandler
    lateinit var currencyUtils: CurrencyUtils
    lateinit var addToBasketViewUtil: CartResultHandler
    lateinit var resourceProvider: ResourceProvider
    lateinit var vennSharedPreferences: VennSharedPreferences

    /**
     * Each argument is read once through ArgumentLambda with its own index: 0 for the category, 1
     * for the page index and 2 for the cart attributes.
     */
    private val categoryId: String? by lazy { ArgumentLambda(this, 0).invoke() as String? }
    val productSelectionListener by lazy { ScreenLocationLambda(this, 0).invoke() as ScreenLocation }
    private val pageIndex: Int? by lazy { ArgumentLambda(this, 1).invoke() as Int? }
    private val cartAttributes: String? by lazy { ArgumentLambda(this, 2).invoke() as String? }

    val viewModel: ProductDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (categoryId != null) {
            // cartAttributes holds a JSON array of CartAttributeItem. Malformed JSON makes
            // decodeFromString throw, and a missing string passes null.
            val attributeItemList = cartAttributes?.let {
                Json.decodeFromString(ListSerializer(CartAttributeItem.serializer()), it)
            }
            viewModel.addToCart(
                categoryId!!,
                null,
                pageIndex,
                attributeItemList,
                productSelectionListener
            )
        } else {
            // Without a category nothing is loaded, and the error is only logged.
            Timber.tag(CategoryProductsFragment::class.java.simpleName)
                .e("Expected categoryId by received null")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(context = requireContext()).apply {
            setContent {
                // Kind 0 routes the content through c_2.j before the real layout is drawn.
                ProductScreenContent(this@CategoryProductsFragment, this, 0)()
            }
        }

    }
}
