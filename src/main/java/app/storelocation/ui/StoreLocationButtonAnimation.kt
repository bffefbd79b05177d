/*
 * Shows a 48 dp current-location button. Its tap hands the shared camera position state to the
 * view model's moveToCurrentLocation, so the view model works on the same camera the map uses.
 */
package app.storelocation.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.maps.android.compose.CameraPositionState

internal fun StoreLocationButtonAnimation(
    viewModel: StoreLocationActivityViewModel,
    cameraPositionState: CameraPositionState,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    CurrentLocationButton(
        Modifier
            .size(48.dp)
            .clickable { viewModel.moveToCurrentLocation(cameraPositionState) }
    )
}
