/*
 * Provides the list content by rendering StoreLocationResults over the state's filtered stores.
 * Each row pick is handled by the callback built in storeSelectionFlow.
 */
package app.storelocation.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusManager
import com.google.maps.android.compose.CameraPositionState
import com.dorravex.model.theme.storelocation.StoreLocationsTheme
import app.links.AppNavigator as StoreLocationStyles

internal fun StoreListAnimation(
    state: StoreLocationState,
    theme: StoreLocationsTheme?,
    styles: StoreLocationStyles,
    viewModel: StoreLocationActivityViewModel,
    focusManager: FocusManager,
    cameraPositionState: CameraPositionState,
    selectionEnabled: MutableState<Boolean>,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    val onStoreSelected = remember(focusManager, viewModel, cameraPositionState) {
        // Remembered so that recompositions reuse one lambda, rebuilt only when the focus manager,
        // view model or camera state changes. It reads selectionEnabled through the state object
        // each time it runs, so it sees the latest value.
        storeSelectionFlow(focusManager, viewModel, selectionEnabled, cameraPositionState)
    }
    StoreLocationResults(
        null,
        theme,
        state.filteredStores,
        styles,
        viewModel,
        state,
        onStoreSelected
    )
}
