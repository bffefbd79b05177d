/*
 * Supplies the animated content for the detail card. When the state holds a selected store it
 * renders that store's card, and with no selection it renders nothing.
 */
package app.storelocation.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.dorravex.model.theme.storelocation.StoreLocationsTheme
import app.links.AppNavigator as StoreLocationStyles

internal fun StoreDetailAnimation(
    state: StoreLocationState,
    theme: StoreLocationsTheme?,
    styles: StoreLocationStyles,
    viewModel: StoreLocationActivityViewModel,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    val selectedStore = state.selectedStore
    if (selectedStore != null) {
        // The smart-cast local goes in as the store, and the whole state is passed along with it.
        StoreLocationCard(
            theme = theme,
            data = selectedStore,
            router = styles,
            viewModel = viewModel,
            state = state
        )
    }
}
