/*
 * Layout attributes of a carousel of blog posts: the blog category whose posts it loads and how
 * many of them it shows.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("VBlogPostCarousel")
data class VBlogPostCarousel(
    @SerialName("blogCategory")
    val blogCategory: String? = null,
    @SerialName("numberOfPosts")
    val numberOfPosts: Int = 0,
) : VLayoutItemAttributes()
