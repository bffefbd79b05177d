/*
 * Serializable blog category: its title and the tag or category id its posts are filtered by;
 * type "all" lists every post.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BlogCategoryTags(
    @SerialName("title")
    val title: String? = null,
    @SerialName("tag")
    val tag: String? = null,
    @SerialName("categoryId")
    val categoryId: String? = null,
    @SerialName("type")
    val type: String? = null,
)
