/*
 * Builds the callback that runs when a store is picked from the list. It gates on
 * selectionEnabled, clears keyboard focus, selects the store in the view model, then recentres the
 * camera on it.
 */
package app.storelocation.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.dorravex.model.api.StoreLocationResponse

internal fun storeSelectionFlow(
    focusManager: FocusManager,
    viewModel: StoreLocationActivityViewModel,
    selectionEnabled: MutableState<Boolean>,
    cameraPositionState: CameraPositionState,
): (StoreLocationResponse) -> Unit = { selectedStore ->
    // further taps are ignored until selection is enabled again
    if (selectionEnabled.value) {
        selectionEnabled.value = false
        focusManager.clearFocus()
        viewModel.selectStore(selectedStore)
        // A store without a location is still selected but leaves the camera where it was, and
        // move jumps instantly with no animation.
        selectedStore.location?.let { location -> LatLng(location.latitude, location.longitude) }
            ?.let { latLng ->
                cameraPositionState.move(CameraUpdateFactory.newLatLng(latLng))
            }
    }
}
