/*
 * What the store locator shows: Loading until the stores arrive, Empty when the store list is
 * empty, and Success with the full list (all), the visible part of it after a search (locations),
 * the user's position once known and the store picked on the map or in the list.
 * A failed load shows Empty as well.
 */
package app.storelocation.ui

import com.dorravex.model.api.StoreLocationResponse
import com.google.android.gms.maps.model.LatLng

sealed class StoreLocationState {
    /** Every store, for the map pins; empty until loaded. */
    open val stores: List<StoreLocationResponse> get() = emptyList()

    /** The stores the search leaves visible, for the result list. */
    open val filteredStores: List<StoreLocationResponse> get() = emptyList()

    open val selectedStore: StoreLocationResponse? get() = null

    object Loading : StoreLocationState()

    object Empty : StoreLocationState()

    data class Success(
        val locations: List<StoreLocationResponse>,
        val all: List<StoreLocationResponse>,
        val userLatLng: LatLng?,
        override val selectedStore: StoreLocationResponse?,
    ) : StoreLocationState() {
        override val stores: List<StoreLocationResponse> get() = all
        override val filteredStores: List<StoreLocationResponse> get() = locations
    }
}

/** The loaded store locator state, under the name the screen pieces hold it by. */
typealias StoreLocationHolder = StoreLocationState.Success

/** The store locator's view model, under the name the map and list pieces take it by. */
typealias StoreLocationActivityViewModel = StoreLocatorViewModel
