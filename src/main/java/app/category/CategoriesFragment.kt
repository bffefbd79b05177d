/*
 * The categories tab (AppRouter.showCategories): the store's top-level categories as a themed
 * grid. A category with children opens them in place (back returns to the top level); one without
 * opens its product list. The arguments are those of the shop container: the selected tab index,
 * where it was opened from, and the tab bar item.
 */
package app.category

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.categories.CategoriesApi
import app.categories.CategoryRepository
import app.category.ui.CategoryGrid
import app.compose.screens.vennScaffold
import app.config.ApplicationComponent
import app.config.VennConfig
import app.icons.ProductIconProvider
import app.links.openProductList
import app.navigation2.AppRouter
import app.ui.snackbar.ThemeLocal
import app.ui.base.BaseFragment
import categories.CategoryViewModel
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.shop.ShopTheme
import kotlinx.coroutines.launch

/**
 * Its fields are filled in inject() and must be set before the view is created, because the lazy
 * view model and onCreateView read them.
 */
class CategoriesFragment : BaseFragment() {

    lateinit var router: AppRouter

    lateinit var vennConfig: VennConfig

    lateinit var categoriesApi: CategoriesApi

    /**
     * This is null when the fragment has no arguments or no value under this key.
     */
    val tabBarItemId: Int?
        get() = arguments?.get("BUNDLE_TAB_BAR_ITEM_ID") as Int?

    private val viewModel: CategoryViewModel by lazy {
        // The view model is built on first use, which is inside setContent, so inject() must
        // already have set categoriesApi and vennConfig. Later uses get the same instance from the
        // provider.
        ViewModelProvider(
            this,
            viewModelFactory {
                // The view model and its repository share one CategoriesApi instance.
                initializer { CategoryViewModel(categoriesApi, CategoryRepository(categoriesApi, vennConfig)) }
            },
        )[CategoryViewModel::class.java]
    }

    override fun inject() {
        super.inject()
        // Only router is checked, because all three fields are set together here. A repeated
        // inject() call then keeps the existing instances instead of rebuilding the API.
        if (!::router.isInitialized) {
            val component = generatedComponent() as ApplicationComponent
            router = component.appComponent.getRouter()
            vennConfig = component.singletonComponent.vennConfigProvider.get()
            categoriesApi = component.singletonComponent.retrofitProvider.get().create(CategoriesApi::class.java)
        }
    }

    override fun isBottomNavVisible(): Boolean = true

    override fun getAnalyticsScreenName(): String = "categories"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The argument's tab item id is passed on as pendingTabIndex when the fragment is
        // attached, so it is read before any view exists.
        pendingTabIndex = tabBarItemId
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val resourceProvider = ProductIconProvider(requireContext(), vennConfig)
        // The grid's menu items read their cell height from the shop theme, as under the shop scaffold.
        val shopTheme = VennStyles.getTheme(vennConfig.themeConfig.shopTheme, vennConfig.infoConfig, ScreenConfigurations.Shop).theme as ShopTheme? ?: ShopTheme()
        return ComposeView(requireContext()).apply {
            setContent {
                val scope = rememberCoroutineScope()
                val state by viewModel.state.collectAsState()
                // The app's themed scaffold without a top bar: the grid fills it.
                vennScaffold(
                    vennConfig = vennConfig,
                    resourceProvider = resourceProvider,
                    topBar = {},
                    containerColor = Color.Transparent,
                ) {
                    // Back is taken over only while a category is open, where it returns to the
                    // top level. At the top level, back falls through to the normal handling.
                    BackHandler(enabled = state.openCategory != null) { viewModel.closeCategory() }
                    CompositionLocalProvider(ThemeLocal provides shopTheme) {
                    CategoryGrid(
                        listTheme = null,
                        labelTheme = null,
                        categories = if (state.openCategory != null) state.children else state.categories,
                        onItemClicked = { category ->
                            scope.launch {
                                // openCategory suspends and returns false when the category cannot
                                // be opened in place. Only then is its product list opened, by id
                                // and name. The launch runs in the composition's scope, so it is
                                // cancelled if this content leaves the composition.
                                if (!viewModel.openCategory(category)) router.openProductList(category.id, category.name)
                            }
                        },
                        category = state.openCategory,
                    )
                    }
                }
            }
        }
    }
}
