/*
 * Loads store locations once when it is created and exposes them as a StateFlow of
 * StoreLocationState, which starts at Loading. A non-empty load yields Success. Searching then
 * narrows the visible locations from the full list, selecting sets selectedStore, and a location
 * fix fills userLatLng. The class itself never writes locationPermissionState, so it stays false
 * until a caller sets it through the exposed MutableLiveData. searchStores, selectStore and
 * getCurrentLatLng all cast to Success, so they throw if they run before a successful load.
 */
package app.storelocation.ui

import android.annotation.SuppressLint
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.StoreLocationApi
import app.service.CardMapper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.maps.android.compose.CameraPositionState
import com.dorravex.model.api.StoreLocationResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

public class StoreLocatorViewModel(
    private val storeLocationService: CardMapper,
    private val fusedLocationProviderClient: FusedLocationProviderClient,
) : ViewModel() {
    private val _state = MutableStateFlow<StoreLocationState>(StoreLocationState.Loading)
    public val state = _state

    private val _locationPermissionState = MutableLiveData(false)
    public val locationPermissionState = _locationPermissionState

    init {
        viewModelScope.launch {
            try {
                // If api is not a StoreLocationApi, the cast throws, the catch below absorbs it,
                // and the state becomes Empty.
                val storeLocations = (storeLocationService.api as StoreLocationApi).getStoreLocations()

                // A null result also leaves Loading in place, while an empty list becomes Empty.
                storeLocations?.let { locations ->
                    if (locations.isEmpty()) {
                        _state.value = StoreLocationState.Empty
                    } else {
                        // The same list fills both list fields, so the visible list starts equal
                        // to the full set. The nulls leave the user position and the selected
                        // store unset.
                        _state.value =
                            StoreLocationState.Success(
                                locations,
                                locations,
                                null,
                                null,
                            )
                    }
                }
            } catch (e: Exception) {
                // A failed load shows the empty state, as the screen has no error state.
                _state.value = StoreLocationState.Empty
            }
        }
    }

    @SuppressLint("MissingPermission")
    public fun getCurrentLatLng(): LatLng? {
        // A null permission value counts as false, so no request is made and the method returns
        // null.
        if (locationPermissionState.value ?: false) {
            val source = CancellationTokenSource()
            // The request runs asynchronously. Its success listener stores a non-null fix, but
            // only if the state is still Success when the listener runs.
            fusedLocationProviderClient
                .getCurrentLocation(LocationRequest.PRIORITY_HIGH_ACCURACY, source.token)
                .addOnSuccessListener { location ->
                    if (location != null) {
                        (_state.value as? StoreLocationState.Success)?.let { current ->
                            _state.value = current.copy(userLatLng = LatLng(location.latitude, location.longitude))
                        }
                    }
                }
                .addOnFailureListener { }

            // The listener has not run yet at this point, so this returns a fix stored by an
            // earlier call, or nothing. Callers see the new position through state.
            if ((state.value as StoreLocationState.Success).userLatLng != null) {
                return (state.value as StoreLocationState.Success).userLatLng
            }
        }
        return null
    }

    public fun searchStores(searchText: String) {
        _state.value =
            (_state.value as StoreLocationState.Success).copy(
                locations =
                    (_state.value as StoreLocationState.Success).all.filter {
                        // The match is a case-insensitive substring test against the full list.
                        // "road" matches "Kings Road", and empty text matches every store, which
                        // restores the full list.
                        it.name.contains(searchText, ignoreCase = true)
                    },
            )
    }

    /**
     * The selected store replaces any earlier selection, and the code does not check that it is in
     * the filtered list.
     */
    public fun selectStore(response: StoreLocationResponse) {
        _state.value =
            (_state.value as StoreLocationState.Success).copy(
                selectedStore = response,
            )
    }

    /**
     * The user's last known position, once a location fix has been stored, as Compose state: the
     * map's content, which reads it, draws the user's pin again when the fix arrives.
     */
    private val userPosition by lazy {
        mutableStateOf<LatLng?>(null).also { position ->
            viewModelScope.launch { _state.collect { position.value = (it as? StoreLocationState.Success)?.userLatLng } }
        }
    }

    public fun currentLocation(): LatLng? = userPosition.value

    /** Asks for a fresh fix and centres the camera on it when it arrives. */
    @SuppressLint("MissingPermission")
    public fun moveToCurrentLocation(cameraPositionState: CameraPositionState) {
        if (locationPermissionState.value ?: false) {
            fusedLocationProviderClient
                .getCurrentLocation(LocationRequest.PRIORITY_HIGH_ACCURACY, CancellationTokenSource().token)
                .addOnSuccessListener { location ->
                    if (location != null) {
                        val latLng = LatLng(location.latitude, location.longitude)
                        (_state.value as? StoreLocationState.Success)?.let { current ->
                            _state.value = current.copy(userLatLng = latLng)
                        }
                        cameraPositionState.move(CameraUpdateFactory.newLatLng(latLng))
                    }
                }
        }
    }

    /** A tap on the map away from the pins closes the selected store's card. */
    public fun onMapTapped() {
        (_state.value as? StoreLocationState.Success)?.let { _state.value = it.copy(selectedStore = null) }
    }

    public fun onMapClick(latLng: LatLng) = onMapTapped()
}
