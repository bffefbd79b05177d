/*
 * Keeps one location in memory and mirrors it as JSON under the key-value storage key "location".
 * loadStoredLocation prefers an injected entry, falls back to the saved one, and passes the first
 * location that a() does not reject to saveLocation. saveLocation updates the field and rewrites
 * the stored JSON, so both methods share that single storage entry.
 */
package location2

import com.usercentrics.sdk.v2.location.data.LocationData
import com.usercentrics.sdk.v2.location.data.LocationDataResponse
import com.usercentrics.sdk.v2.location.data.UsercentricsLocation

import json.JsonParser

import kotlinx.serialization.encodeToString

import locationrepository.LocationRepository
import locationrepository.LocationRepositoryImpl

class LocationStore(
    locationRepository: LocationRepositoryImpl
) {

    private val locationRepository: LocationRepository = locationRepository

    /**
     * The cached location.
     *
     * Starts as a [UsercentricsLocation] created without parameters.
     */
    var location: UsercentricsLocation = UsercentricsLocation()

    /**
     * Load the location from storage.
     * - An injected location is used first.
     * - Falls back to the location that has been saved before.
     *
     * @return  true if a valid location has been found or false if no valid location has been found.
     */
    fun loadStoredLocation(): Boolean {
        val storage = (locationRepository as LocationRepositoryImpl).storage.keyValueStorage
        // A missing key gives null and skips decoding; malformed JSON makes decodeFromString throw
        // instead of falling back.
        val injectedData = storage.getString("injected_location", null)?.let {
            JsonParser.json.decodeFromString(LocationDataResponse.serializer(), it).a
        }
        var location = injectedData?.a
        // a() is true for a location that cannot be used
        if (location == null || location.a()) {
            val storedData = storage.getString("location", null)?.let {
                JsonParser.json.decodeFromString(LocationDataResponse.serializer(), it).a
            }
            location = storedData?.a
        }

        // A location read back from "location" is also passed to saveLocation, which sets the
        // field and rewrites the entry, so an injected location replaces the saved one.
        if (location != null && !location.a()) {
            saveLocation(location)
            return true
        }
        return false
    }

    /**
     * A location that a() rejects leaves both the field and storage unchanged. Otherwise it is
     * wrapped as LocationDataResponse(LocationData(location)), the same shape loadStoredLocation
     * decodes.
     */
    fun saveLocation(location: UsercentricsLocation) {
        if (location.a()) {
            return
        }

        this.location = location
        val storage = (locationRepository as LocationRepositoryImpl).storage
        val response = LocationDataResponse(LocationData(location))
        storage.keyValueStorage.putString("location", JsonParser.json.encodeToString(response))
    }
}
