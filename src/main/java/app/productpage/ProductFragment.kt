/*
 * Hosts the product page as a Compose view, reading the handle, variant id and JSON cart
 * attributes from its arguments. onCreate decodes the attributes and passes them with the handle
 * and variant to the view model's addToCartWithOptions, tagged as PDP. ProductUi renders with
 * injected collaborators, and app UI is hidden while the fragment is started.
 */
package app.productpage

import app.ui.base.BaseFragment
import app.analytics.ScreenLocation
import app.analytics.TrackingSource
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.navigation2.AppRouter
import app.rules.CartResultHandler
import com.dorravex.model.api.cart.CartAttributeItem
import com.dorravex.model.shared.ImagePreferenceContext
import androidx.media3.datasource.cache.Cache
import preferences.VennSharedPreferences as AppSharedPreferences
import javax.inject.Inject
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import resources.ResourceProvider
import linking.ButtonLinker
import app.config.VennConfig as AppConfig

class ProductFragment : BaseFragment() {

    @Inject lateinit var analytics: AppConfig
    @Inject lateinit var tracker: ButtonLinker
    @Inject lateinit var imageLoader: CartResultHandler
    @Inject lateinit var themeProvider: ResourceProvider
    @Inject lateinit var router: AppRouter
    @Inject lateinit var navigator: Cache
    @Inject lateinit var cartRepository: AppSharedPreferences
    @Inject lateinit var imagePreference: ImagePreferenceContext

    /**
     * Each argument is read lazily on first access, and a missing bundle or key yields null.
     */
    private val productHandle: String? by lazy { arguments?.getString("productHandle") }
    private val variantId: String? by lazy { arguments?.getString("variantId") }
    private val cartAttributesJson: String? by lazy { arguments?.getString("cartAttributes") }

    /**
     * viewModels() scopes this instance to the fragment, so it outlives configuration changes.
     */
    val viewModel: ProductDetailViewModel by viewModels()

    override fun getAnalyticsScreenName(): String = "product"

    override fun isBottomNavVisible(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Attributes are decoded only when the argument exists. Malformed JSON makes
        // decodeFromString throw, and nothing here catches it.
        val restoredAttributes = cartAttributesJson?.let {
            Json.decodeFromString(
                ListSerializer(CartAttributeItem.serializer()),
                it,
            )
        }

        viewModel.addToCartWithOptions(
            handle = productHandle,
            variantId = variantId,
            selectedAttributes = restoredAttributes,
            sourceData = ScreenLocation(TrackingSource.PDP),
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // openNotes shows PlanNotesFragment through the child fragment manager, tying it
                // to this fragment.
                ProductUi(
                    handle = productHandle,
                    tracker = tracker,
                    imageLoader = imageLoader,
                    themeProvider = themeProvider,
                    openNotes = { PlanNotesFragment.show(childFragmentManager) },
                    cartRepository = cartRepository,
                    imagePreference = imagePreference,
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Hiding app UI here is paired with restoring it in onStop, so every start/stop cycle is
        // balanced.
        setAppUiVisible(false)
    }

    override fun onStop() {
        // App UI is restored before super.onStop runs.
        setAppUiVisible(true)
        super.onStop()
    }

    companion object {
        /**
         * Builds the product page the router shows: for a product id or a handle, optionally with
         * a variant to start from and cart line attributes to add with, under the argument keys
         * this fragment reads.
         */
        fun newInstance(
            productId: String?,
            productHandle: String?,
            variantId: String? = null,
            cartAttributes: List<CartAttributeItem>? = null,
        ): ProductFragment =
            ProductFragment().apply {
                arguments = bundleOf(
                    "productId" to productId,
                    "productHandle" to productHandle,
                    "variantId" to variantId,
                    "cartAttributes" to cartAttributes?.let {
                        Json.encodeToString(ListSerializer(CartAttributeItem.serializer()), it)
                    },
                )
            }
    }
}
