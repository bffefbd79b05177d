/*
 * Builds the orders screen. It picks a style set from the config, first the order screen entry,
 * then the generic orders entry, then the Hypatia default. It looks up that style's orders theme
 * and draws a scaffold with a toolbar and the orders list. The navigation and link callbacks pass
 * straight through to the toolbar and the list.
 */
package app.orders2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.ThemeLocals.LocalThemeConfig
import app.compose.screens.vennScaffold
import app.orders.viewmodel.OrdersViewModel
import app.ui.helpers2.UiHelpers
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles

@Composable
fun ordersContent(
    viewModel: OrdersViewModel,
    buttonLinker: (Any) -> Unit,
    goBack: () -> Unit,
    goToOrderDetails: () -> Unit
) {
    // The dedicated order screen styles win over the generic orders styles
    val screenStyles =
        viewModel.configProvider.getInfoConfig().screenConfigurations[ScreenConfigurations.OrderScreen]
            ?: viewModel.configProvider.getInfoConfig().screenConfigurations[ScreenConfigurations.Orders]
            ?: VennStyles.Hypatia
    val themeConfig = LocalThemeConfig.current
    // The theme is null when the orders themes have no entry for the chosen style; the background
    // then gets a null color next to the -1 in UiHelpers.parseColorOrDefault.
    val theme = themeConfig.ordersTheme[screenStyles]

    vennScaffold(
        vennConfig = viewModel.configProvider,
        resourceProvider = viewModel.resourceProvider,
        topBar = {
            OrdersToolbar(styles = screenStyles, buttonLinker = buttonLinker, goBack = goBack)
        },
        containerColor = Color(UiHelpers.parseColorOrDefault(-1, theme?.backgroundColor))
    ) {
        OrdersList(
            viewModel = viewModel,
            styles = screenStyles,
            goToOrderDetails = goToOrderDetails,
            buttonLinker = buttonLinker
        )
    }
}
