/*
 * The brands tab (AppRouter.showBrands): an A-Z list of brands with a letter scroller and
 * favourite toggles under the brands top bar. Brands and favourites come from
 * BrandFavouritesStore; a brand opens its product list. The bar style arrives by its enum name
 * under "BUNDLE_FRAGMENT_STYLE", the tab bar item under "BUNDLE_TAB_BAR_ITEM_ID".
 */
package app.brands

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import app.brands.api.BrandFavouritesStore
import app.brands.api.BrandsApi
import app.brands.state.BrandsSectionsState
import app.brands.ui.BrandsListContent
import app.brands.ui.`brands$FragmentTopBar`
import app.compose.screens.vennScaffold
import app.config.ApplicationComponent
import app.config.VennConfig
import app.icons.ProductIconProvider
import app.links.ShopBarType
import app.links.openAuthScreen
import app.links.openProductList
import app.links.showToolbar
import app.navigation2.AppRouter
import app.ui.base.BaseFragment
import com.dorravex.model.theme.base.LinkConfig
import linking.ButtonLinker
import preferences.VennSharedPreferences

/**
 * Shows a tab of brands sorted by name, with favourites, inside the app's themed scaffold. inject
 * fills the dependencies from the application component, and onAttach hands the tab bar item from
 * the arguments to pendingTabIndex. onCreateView builds a Compose tree that collects the brand
 * store's brands and favourite ids as state and starts a prefetch on first composition. Each
 * recomposition drops brands with empty names, sorts the rest by upper-cased name, and derives the
 * section letters and the favourite list from that order. Taps on a list row either toggle a
 * favourite through the store or open the brand's product list by its id, and top bar actions go
 * to the router or the button linker.
 */
class BrandsFragment : BaseFragment() {

    lateinit var router: AppRouter

    lateinit var buttonLinker: ButtonLinker

    lateinit var vennConfig: VennConfig

    lateinit var vennSharedPreferences: VennSharedPreferences

    lateinit var brandStore: BrandFavouritesStore

    /** The bar style by its enum name; an unknown or missing name gives the search bar style. */
    val fragmentStyle: ShopBarType
        get() = ShopBarType.entries.firstOrNull { it.name == arguments?.getString("BUNDLE_FRAGMENT_STYLE") }
            ?: ShopBarType.SearchBar

    /**
     * Cast to Int?, so a missing key or missing arguments gives null, while a non-Int value stored
     * under the key throws ClassCastException.
     */
    val tabBarItemId: Int?
        get() = arguments?.get("BUNDLE_TAB_BAR_ITEM_ID") as Int?

    override fun inject() {
        super.inject()
        // Only the first call fills the fields, and router serves as the marker for that. A
        // repeated inject keeps the existing router, linker, config, preferences and store rather
        // than building a second BrandFavouritesStore.
        if (!::router.isInitialized) {
            val component = generatedComponent() as ApplicationComponent
            router = component.appComponent.getRouter()
            buttonLinker = component.appComponent.buttonLinkerProvider.get() as ButtonLinker
            val singletons = component.singletonComponent
            vennConfig = singletons.vennConfigProvider.get()
            vennSharedPreferences = singletons.vennSharedPreferencesProvider.get()
            // The store gets its own BrandsApi, created from the shared Retrofit instance,
            // together with the shared preferences file.
            brandStore = BrandFavouritesStore(
                singletons.retrofitProvider.get().create(BrandsApi::class.java),
                singletons.sharedPreferencesFileProvider.get(),
            )
        }
    }

    // A brands screen opened with a back button is a pushed screen without the bottom bar.
    override fun isBottomNavVisible(): Boolean = fragmentStyle != ShopBarType.BackButtonLowercaseTitle

    override fun getAnalyticsScreenName(): String = "brands"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Passes the tab bar item id, or null when it is absent, to pendingTabIndex before any
        // view is built.
        pendingTabIndex = tabBarItemId
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val resourceProvider = ProductIconProvider(requireContext(), vennConfig)
        return ComposeView(requireContext()).apply {
            setContent {
                val brands by brandStore.brands.collectAsState()
                val favouriteIds by brandStore.favouriteIds.collectAsState()
                // Keyed on Unit, so the prefetch runs once each time this content enters
                // composition, not on every recomposition.
                LaunchedEffect(Unit) { brandStore.prefetch(0, 0) }
                val theme = vennConfig.themeConfig.brandsTheme
                // Example: names "apple", "Bose" and "" give sorted [apple, Bose], since comparing
                // upper-cased names ignores case. The sections are then ["A", "B"], and distinct
                // merges names that share a first letter. Both the sections and the favourite
                // brands keep the sorted order.
                val sorted = brands.filter { it.name.isNotEmpty() }.sortedBy { it.name.uppercase() }
                val sectionsState = BrandsSectionsState(
                    sections = sorted.map { it.name.first().uppercase() }.distinct(),
                    favouriteBrands = sorted.filter { it.id in favouriteIds },
                )
                // The app's themed scaffold: the top bar above the list, which gets the scaffold's
                // padding; the list draws its own background.
                vennScaffold(
                    vennConfig = vennConfig,
                    resourceProvider = resourceProvider,
                    topBar = {
                        `brands$FragmentTopBar`(
                            fragmentStyle = fragmentStyle,
                            vennConfig = vennConfig,
                            theme = theme,
                            customer = vennSharedPreferences.getCustomer(),
                            favoritesCount = favouriteIds.size,
                            buttonLinker = { payload -> buttonLinker.handleLink(LinkConfig(payload = payload)) },
                            onBackClicked = { router.goBack() },
                            goToAccount = { router.showToolbar() },
                            goToLogin = { router.openAuthScreen() },
                        )
                    },
                    containerColor = Color.Transparent,
                ) { paddingValues ->
                    BrandsListContent(
                        theme = theme,
                        vennConfig = vennConfig,
                        paddingValues = paddingValues,
                        state = sectionsState,
                        mainBrandsList = sorted,
                        favoriteListIds = favouriteIds,
                        onAddToFavoriteClicked = { brandStore.toggleFavourite(it) },
                        onBrandClicked = { router.openProductList(it.id) },
                    )
                }
            }
        }
    }
}
