/*
 * Reads the view model's state flow and acts only when the value is a StoreLocationState. In that
 * case it wraps the store detail content in an AnimatedVisibility that shows while a store is
 * selected and hides once the selection clears.
 */
package app.storelocation.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.dorravex.model.theme.storelocation.StoreLocationsTheme
import app.links.AppNavigator as StoreLocationStyles

internal fun StoreSheetAnimation(
    viewModel: StoreLocationActivityViewModel,
    theme: StoreLocationsTheme?,
    styles: StoreLocationStyles,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    val state = viewModel.state.collectAsState().value
    if (state is StoreLocationState) {
        AnimatedVisibility(
            visible = state.selectedStore != null,
            content = StoreDetailAnimation(state, theme, styles, viewModel)
        )
    }
}
