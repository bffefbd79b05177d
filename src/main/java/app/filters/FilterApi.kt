/*
 * Retrofit endpoints that fetch filter groups by category or search query, and the relevant
 * Shopify tags wrapped in an ApiResult.
 */
package app.filters

import app.api.ApiResult
import com.dorravex.model.api.Tag
import com.dorravex.model.api.filter.FilterGroup
import retrofit2.http.GET
import retrofit2.http.Query

interface FilterApi {
    @GET("/filters")
    suspend fun getFilterGroups(
        @Query("categoryId") categoryId: String?,
        @Query("query") query: String?
    ): List<FilterGroup>

    /**
     * Without a leading slash, Retrofit resolves this path relative to the base URL's path.
     */
    @GET("shopify/relevant-tags")
    suspend fun fetchRelevantTags(@Query("categoryId") categoryId: String): ApiResult<List<Tag>>
}
