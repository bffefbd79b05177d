/*
 * Hosts the product page as a Compose view, reading the handle, variant id and JSON cart
 * attributes from its arguments. onCreate decodes the attributes and passes them with the handle
 * and variant to the view model's addToCartWithOptions, tagged as PDP. ProductUi renders with
 * injected collaborators, and app UI is hidden while the fragment is started.
 */
package app.productpage

import app.productpage.BaseInjectedFragment as BaseFragment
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.viewModelScope
import app.links.AppNavigator
import app.links.openBasketWishlist
import app.links.openWebView
import com.dorravex.model.shared.GalleryMediaList
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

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
    private val productId: String? by lazy { arguments?.getString("productId") }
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
            productId = productId,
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

/**
 * The product page content of ProductFragment: it follows the view model's page state and draws
 * ProductPageScreen from it, wiring each of the screen's callbacks to the fragment's tap handlers
 * (PdpActionHandler, PdpLinkHandler, PdpTrackingHandler), its router or its view model.
 * [handle] keys the page state holder, so a page opened on another product starts from a fresh
 * state; [openNotes] opens the plan notes when the product note is tapped and [cartRepository]
 * gives the signed-in customer. [imageLoader] and [themeProvider] are taken as the fragment hands
 * them and are not read here.
 */
@Composable
internal fun ProductFragment.ProductUi(
    handle: String?,
    tracker: ButtonLinker,
    imageLoader: CartResultHandler,
    themeProvider: ResourceProvider,
    openNotes: () -> Unit,
    cartRepository: AppSharedPreferences,
    imagePreference: ImagePreferenceContext,
) {
    val uiState = remember(handle) { mutableStateOf(viewModel.state.value) }
    LaunchedEffect(handle) { viewModel.state.collect { uiState.value = it } }
    CartResultEffect(handle)
    val location = ScreenLocation(TrackingSource.PDP)
    val state = uiState.value
    ProductPageScreen(
        state = state,
        scrollState = rememberScrollState(),
        buttonLinker = tracker,
        media3Cache = navigator,
        imagePreferenceContext = imagePreference,
        priceCurrencyHandler = viewModel.priceCurrencyHandler,
        currencyUtils = viewModel.currencyUtils,
        customer = cartRepository.customer,
        onBackPressed = { router.goBack() },
        // A sold-out product or variation asks for restock here too, as the add to bag does.
        onBuyNowClicked = { if (!askRestockWhenSoldOut(uiState.value.data.productState, uiState.value)) buyNow(location) },
        onCTAAddToBagClicked = onCTA@{ product ->
            // A bundle's button ("Buy bundle") opens its bundle builder.
            if (product?.hasBundleProducts == true) return@onCTA router.showChooseProductBundle(product.id)
            if (askRestockWhenSoldOut(product, uiState.value)) return@onCTA
            // addToCartCoroutine adds the selection (addPageSelection), or with options left
            // unchosen opens the variation selector (GoToQuickAdd, told by CartResultEffect).
            // It runs off the main thread (the cart's database calls block).
            val current = uiState.value
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                addToCartCoroutine(current.data.productState, current, current.userPageInputData, viewModel, location)
            }
        },
        onAddToBagClicked = { product -> product?.let(PdpLinkHandler(this, uiState, 1)) },
        onCtaQuantityMinusClicked = { viewModel.updateQuantity(false) },
        onCtaQuantityPlusClicked = { viewModel.updateQuantity(true) },
        onProductWithHandleClicked = { router.showProductByHandle(it) },
        onProductCardClicked = { product, _ -> router.openProduct(product.id) },
        onAddToWishlistClicked = { product -> product?.let(PdpActionHandler(this, 10)) },
        onSubscribeToRestockNotification = { product -> product?.let(PdpActionHandler(this, 11)) },
        onQuantityUpdated = { product, quantity -> viewModel.updateCartItem(product, quantity, location) },
        onGalleryImageClicked = { _, index, productId ->
            val product = uiState.value.data.productState
            PdpTrackingHandler(this, 0).invoke(
                productId ?: product?.id.orEmpty(),
                index,
                GalleryMediaList(imageConfigs = product?.imagesList, shopifyMedia = product?.mediaList),
                null,
            )
        },
        onOpenButtonLinkerClicked = { router.openUrl(it) },
        onOpenWebView = { url, title, runFormattingRules -> router.openWebView(url, title, runFormattingRules) },
        // The share sheet gets the product's link built by the view model (PdpActionHandler's share).
        onShareUrlClicked = PdpActionHandler(this, 12),
        onProductNoteUpdated = { openNotes() },
        onOptionClickedAction = { optionName, optionValue -> viewModel.selectOption(optionName, optionValue) },
        goToShopPageWithoutTabBar = { router.showShopContainer() },
        // The search bar's keyboard action: the product list for the typed term, in the form
        // ComposeLambdaSwitch kind 3 (a search bar's keyboard action) calls it.
        onSearchBarSearch = { AppNavigator.submitSearch(router, it) },
        onOpenCheckout = PdpActionHandler(this, 1),
        onClickInstagramPost = PdpActionHandler(this, 2),
        onOpenCategory = PdpActionHandler(this, 0),
        onOpenBlogPost = PdpActionHandler(this, 4),
        onSelectedVariation = { variationId ->
            uiState.value.data.productState?.variations?.firstOrNull { it.id == variationId }
                ?.let(PdpActionHandler(this, 5))
        },
        openNewProduct = { productId, _ -> router.openProduct(productId) },
        onOpenBasket = { router.openBasketWishlist() },
        onSelectedSellingPlan = { planId ->
            // The plan is looked up among the chosen variation's plans; an unknown id clears it.
            val variation = uiState.value.userPageInputData.selectedVariation
            PdpActionHandler(this, 6).invoke(variation?.sellingPlans?.firstOrNull { it.id == planId })
        },
        onUpdateSubscriptionSelectorAmount = PdpActionHandler(this, 7),
        onGetOverriddenProductState = { productId, _ ->
            uiState.value.data.productState?.takeIf { it.id == productId }
        },
        onProductBundleClicked = { router.showChooseProductBundle(it) },
        goToQuickAdd = PdpLinkHandler(this, uiState, 0),
        onNumberPickerClicked = { router.showNumberPicker(uiState.value.data.productState) },
        onSaveWalletPassClicked = { router.openUrl(it) },
        onDropdownVariationSelectorClicked = PdpLinkHandler(this, uiState, 0),
        onQuantitySelectorUpdate = PdpActionHandler(this, 7),
    )
}

/**
 * A bottom sheet over the product page listing the subscription plans of the chosen variation (or
 * of the product's first one): each plan's name with its price under the plan. It reads the page
 * state of the ProductFragment that shows it through its child fragment manager.
 */
class PlanNotesFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val padding = (24 * resources.displayMetrics.density).toInt()
        val state = (requireParentFragment() as ProductFragment).viewModel.state.value
        val variation = state.userPageInputData.selectedVariation
            ?: state.data.productState?.variations?.firstOrNull()
        // One line a plan, e.g. "Every month: 9.5 GBP"; a plan without a price shows its name only.
        val notes = variation?.sellingPlans.orEmpty().joinToString("\n") { plan ->
            val price = plan.priceAdjustments.firstOrNull()?.price
            listOfNotNull(plan.name, price?.let { "${it.amount ?: ""} ${it.currencyCode ?: ""}".trim() })
                .joinToString(": ")
        }
        return TextView(requireContext()).apply {
            text = notes
            textSize = 16f
            setPadding(padding, padding, padding, padding)
        }
    }

    companion object {
        const val TAG = "PlanNotesFragment"

        /** Shows the sheet in the product page's child fragment manager. */
        fun show(fragmentManager: FragmentManager) {
            PlanNotesFragment().show(fragmentManager, TAG)
        }
    }
}
