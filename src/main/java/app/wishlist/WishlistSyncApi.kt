/*
 * Retrofit endpoint that posts a wishlist sync request and returns the raw response body wrapped
 * in ApiResult.
 */
package app.wishlist

import app.api.ApiResult
import com.dorravex.model.api.wishlist.SyncWishlistRequest
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST

interface WishlistSyncApi {
    @POST("/wishlist/sync")
    suspend fun syncWishlist(@Body request: SyncWishlistRequest): ApiResult<ResponseBody>
}
