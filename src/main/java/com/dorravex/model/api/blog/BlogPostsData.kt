/*
 * The posts of one blog page, null when the key is absent.
 */
package com.dorravex.model.api.blog

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BlogPostsData(
    @SerialName("blogPosts")
    val blogPosts: List<BlogPost>? = null,
)
