/*
 * The backend endpoint of the store locator: every store with its name and coordinates. The path
 * is this app's choice (README).
 */
package app.api

import com.dorravex.model.api.StoreLocationResponse
import retrofit2.http.GET

interface StoreLocationApi {
    @GET("shopify/store-locations")
    suspend fun getStoreLocations(): List<StoreLocationResponse>?
}
