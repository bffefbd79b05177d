/*
 * Shows the store stock checker as a fragment. onCreate starts loading the product on the IO
 * dispatcher. The Compose view collects the view model's state, so the location lists redraw when
 * data arrives. The theme comes from the current config, and tapping a location that has both
 * coordinates opens a map through the router.
 */
package app.compose.lambdas

import app.navigation2.AppRouter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.storeAvailability.StoreStockCheckerTheme
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.locals.LocalInfoConfig
import app.theme.ThemeLocals.LocalThemeConfig as LocalVennConfig
import app.compose.theme.ConfigTheme as ScaffoldComposable
import app.ui.helpers2.UiHelpers.parseColorOrDefault as colorFromHex
import androidx.compose.runtime.Composable
import app.compose.bridge.NavigationBackButton
import app.compose.bridge.NavigationTitle
import app.compose.screens.navigationBarLayout
import app.ui.base.NamedScreenFragment as CartUiState
import app.config.ApplicationComponent

class StockCheckerFragment : CartUiState() {

    override fun getScreenName(): String = "store_stock_checker"
    override fun shouldShowToolbar(): Boolean = true

    private val storeCode by lazy {
        // With no arguments or no key, an empty string is still passed on as the product handle.
        arguments?.getString("productId") ?: ""
    }

    private val viewModel: ProductViewModel by viewModels()

    /**
     * Must be set before a row with coordinates is tapped, because reading an unset lateinit
     * property throws.
     */
    lateinit var router: AppRouter

    /** The router from the fragment's component (no generated injector sets it). */
    override fun inject() {
        super.inject()
        router = (generatedComponent() as ApplicationComponent).appComponent.getRouter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val model = viewModel
        val productHandle = storeCode
        // Runs in viewModelScope, so it is tied to the view model's lifetime, not the view's. The
        // result reaches the UI only through state.
        model.viewModelScope.launch(Dispatchers.IO) {
            model.loadProduct(productHandle = productHandle)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = ComposeView(requireContext())
        view.setContent {
            ScaffoldComposable(viewModel.vennConfig) {
                // The casts throw ClassCastException if the config locals hold any other types.
                val themeStyle = VennStyles.getTheme(
                    (LocalVennConfig.current as ThemeConfig).storeAvailabilityTheme,
                    LocalInfoConfig.current as InfoConfig,
                    ScreenConfigurations.StoreAvailability
                )
                // This is a nullable cast, so a missing theme is passed on as null to the top bar,
                // the background colour and every section.
                val storeStockCheckerTheme = themeStyle.theme as StoreStockCheckerTheme?
                val viewState = viewModel.state.collectAsState()
                Scaffold(
                    topBar = {
                        TopBar(storeStockCheckerTheme, this@StockCheckerFragment)
                    },
                    containerColor = Color(colorFromHex(0, storeStockCheckerTheme?.backgroundColor))
                ) {
                    // collectAsState recomposes this whenever the view model emits a new state.
                    renderStockCheck(
                        viewState = viewState.value,
                        theme = storeStockCheckerTheme
                    ) { latitude, longitude ->
                        // Only locations with known coordinates can be opened on the map
                        if (latitude != null && longitude != null) {
                            router.openMap(latitude, longitude)
                        }
                    }
                }
            }
        }
        return view
    }
}

/**
 * The checker's top bar: the theme's navigation bar with its title, and a back button (to the
 * router) where the theme gives the bar an empty leading list.
 */
@Composable
fun TopBar(theme: StoreStockCheckerTheme?, fragment: StockCheckerFragment) {
    val leading = theme?.navigationBar?.options?.leading
    navigationBarLayout(
        theme = theme?.navigationBar,
        leadingContent = if (leading != null && leading.isEmpty()) {
            { NavigationBackButton { fragment.router.goBack() } }
        } else {
            null
        },
        mainContent = { NavigationTitle(theme?.navigationBar?.title) },
    )
}
