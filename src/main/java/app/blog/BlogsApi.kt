/*
 * Declares Retrofit suspend endpoints for blog post lists, single posts and articles. Each returns
 * an ApiResult that callers unwrap or convert, and each path resolves against the client's base
 * URL.
 */
package app.blog

import app.api.ApiResult
import com.dorravex.model.api.blog.BlogPost
import com.dorravex.model.api.blog.BlogPostList
import com.dorravex.model.api.blog.SortOrder
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Endpoints for blog posts and articles.
 */
interface BlogsApi {
    @GET("shopify/blog-post")
    suspend fun getBlogPost(
        @Query("blogHandle") blogHandle: String,
        @Query("articleHandle") articleHandle: String,
    ): ApiResult<BlogPost>

    @GET("shopify/blog-posts")
    suspend fun getBlogPosts(
        @Query("limit") limit: Int,
        @Query("sortOrder") sortOrder: SortOrder,
    ): ApiResult<List<BlogPost>>

    /**
     * Retrofit omits a query parameter whose value is null, so a null blogId sends no blogId at
     * all. The cursor carries the paging position for the list.
     */
    @GET("shopify/blogs/v2/posts")
    suspend fun getBlogPostList(
        @Query("blogId") blogId: String?,
        @Query("tag") tag: String,
        @Query("cursor") cursor: String,
        @Query("sortOrder") sortOrder: SortOrder,
    ): ApiResult<BlogPostList>

    @GET("shopify/article")
    suspend fun getArticle(
        @Query("articleId") articleId: String,
    ): ApiResult<BlogPost>
}
