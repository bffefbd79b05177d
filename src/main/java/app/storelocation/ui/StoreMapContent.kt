/*
 * Builds the map's marker content: one pin per store that has a location, with its icon chosen by
 * whether it matches the selected marker, plus a pin at the user's current position. Tapping a
 * store pin writes the shared selectedMarker state and tells the view model. The next
 * recomposition then swaps that pin's icon.
 */
package app.storelocation.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker as MapMarker
import com.google.maps.android.compose.GoogleMapComposable
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberMarkerState
import mapmarkers.MapMarkerIcons

internal fun StoreMapContent(
    state: StoreLocationState,
    viewModel: StoreLocationActivityViewModel,
    selectedMarker: MutableState<MapMarker?>,
    userMarkerState: MarkerState,
    markerIcons: MapMarkerIcons,
): @Composable @GoogleMapComposable () -> Unit = {
    for (store in state.stores) {
        val location = store.location
        // Stores without a location get no pin, so they cannot be picked from the map.
        if (location != null) {
            val position = LatLng(location.latitude, location.longitude)
            val markerState = rememberMarkerState(position = position)
            markerState.position = position
            // the marker tapped last gets the highlighted pin
            val icon = if (selectedMarker.value?.position == position) {
                BitmapDescriptorFactory.fromResource(2131231836)
            } else {
                BitmapDescriptorFactory.fromResource(2131231860)
            }
            Marker(
                state = markerState,
                icon = icon,
                onClick = { marker ->
                    selectedMarker.value = marker
                    viewModel.selectStore(store)
                    false
                }
            )
        }
    }

    val userLocation = viewModel.currentLocation()
    if (userLocation != null) {
        userMarkerState.position = userLocation
        Marker(
            state = userMarkerState,
            icon = markerIcons.userLocationIcon()?.let { BitmapDescriptorFactory.fromResource(it) }
        )
    }
}
