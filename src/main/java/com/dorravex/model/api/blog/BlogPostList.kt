/*
 * Envelope of a page of blog posts; the posts sit under data, and either level may be missing.
 */
package com.dorravex.model.api.blog

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BlogPostList(
    @SerialName("data")
    val data: BlogPostsData? = null,
)
