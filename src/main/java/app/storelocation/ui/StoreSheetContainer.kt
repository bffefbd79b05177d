/*
 * Returns content that places a full-size map in the constraint layout, linked to the parent's top
 * and bottom, with its markers drawn by StoreMapContent. Taps reach the view model in two ways:
 * the clickable modifier calls onMapTapped, and onMapClick forwards the tapped LatLng. The camera,
 * selected-marker and user-marker states come from the caller. That way they are shared with the
 * pieces that move the camera or read the selection.
 */
package app.storelocation.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.MarkerState
import mapmarkers.MapMarkerIcons

internal fun ConstraintLayoutScope.StoreSheetContainer(
    mapReference: ConstrainedLayoutReference,
    viewModel: StoreLocationActivityViewModel,
    cameraPositionState: CameraPositionState,
    state: StoreLocationState,
    selectedMarker: MutableState<Marker?>,
    userMarkerState: MarkerState,
    markerIcons: MapMarkerIcons,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    GoogleMap(
        modifier = Modifier
            .fillMaxSize()
            .constrainAs(mapReference) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }
            .clickable { viewModel.onMapTapped() },
        cameraPositionState = cameraPositionState,
        uiSettings = MapUiSettings(mapToolbarEnabled = false, zoomControlsEnabled = false),
        onMapClick = { viewModel.onMapClick(it) },
        content = StoreMapContent(state, viewModel, selectedMarker, userMarkerState, markerIcons)
    )
}
