/*
 * Renders the content of the category product sheet in Compose, switching on kind. With kind 0 it
 * passes the fragment's vennConfig and resourceProvider to c_2.j, along with a lambda that builds
 * a new ProductScreenContent with kind 1 and invokes it, so the real layout always runs inside
 * that nested call. With kind 1 it reads the product page and grid cell themes and collects the
 * fragment view model's state and result flows. It runs AddToBasketEffect whenever a new result
 * arrives. It then passes the tray modules, pricing helpers, customer and a set of remembered
 * callbacks to ProductUiHelpers.ProductSection.
 */
package app.fragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import app.config.InfoConfigProvider
import app.mlkit.util.ProductUiHelpers
import app.sheet.SheetLambda
import app.ui.snackbar.BadgesThemeKey as VennConfigHolder
import app.checkout.screens.ComposeLambdaSwitch as VariationLambda
import app.compose.theme.VennTheme
import com.dorravex.model.config.ModuleType
import com.dorravex.model.config.ScreenConfigurations
import app.mlkit.util.ProductSection

class ProductScreenContent(
    private val f: CategoryProductsFragment,
    private val composeView: ComposeView,
    private val kind: Int
) {

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> VennTheme(f.vennConfig, f.resourceProvider, null) {
                ProductScreenContent(f, composeView, 1)()
            }
            else -> {
                // Casting vennConfig to InfoConfigProvider throws ClassCastException if the config
                // does not implement it, and a null productPageTheme leaves the tray theme null.
                val productPageThemeConfig = (f.vennConfig as InfoConfigProvider).getThemeConfig().productPageTheme
                val variationSelectorTrayTheme = productPageThemeConfig?.variationSelectorTrayTheme
                val productCellGridTheme = VennConfigHolder.themeConfigLocal.current.productCellGridTheme
                val productCellTheme = productCellGridTheme[
                    (f.vennConfig as InfoConfigProvider).getInfoConfig().screenConfigurations.get(
                        ScreenConfigurations.ProductGridCell
                    )
                ]
                val pdpState by f.viewModel
                    .state.collectAsState()
                // The result starts as null, so the first effect run returns at once inside
                // AddToBasketEffect.
                val resultState = f.viewModel.result.collectAsState(null)
                // Because the effect is keyed on the result value, it restarts each time the view
                // model emits a different holder.
                LaunchedEffect(resultState.value) {
                    AddToBasketEffect(resultState, composeView, f).invokeSuspend()
                }
                // Only the modules that belong in the variation selector tray
                val modules = f.viewModel.state.value.modules.filter {
                    it.moduleType == ModuleType.VSingleVariationSelector ||
                        it.moduleType == ModuleType.VOptionsSelector ||
                        it.moduleType == ModuleType.VProductRelations
                }
                val priceCurrencyHandler = f.priceCurrencyHandler
                val currencyUtils = f.currencyUtils
                val customer = f.vennSharedPreferences.customer
                val viewModel = f.viewModel
                // The remember keys keep the same callback instances across recompositions until
                // the fragment, the view model or the tray theme changes.
                val onOptionSelected = remember(viewModel) { viewModel::updateOptionsSelector }
                val onProductClick = remember(f) { ProductStateHandler(f, 0) }
                val onScreenAction = remember(f) { ScreenLocationLambda(f, 1) }
                val onTrayAction = remember(f, variationSelectorTrayTheme) {
                    VariationLambda(16, f, variationSelectorTrayTheme)
                }
                val onAddSelection = remember(f) { ProductStateHandler(f, 1) }
                val onSheetAction = remember(f) { SheetLambda(f, 14) }
                ProductUiHelpers.ProductSection(
                    pdpState,
                    modules,
                    variationSelectorTrayTheme,
                    productCellTheme,
                    priceCurrencyHandler,
                    currencyUtils,
                    customer,
                    onProductClick,
                    onScreenAction,
                    onOptionSelected,
                    onTrayAction,
                    onAddSelection,
                    onSheetAction
                )
            }
        }
    }
}
