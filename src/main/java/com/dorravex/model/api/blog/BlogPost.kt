/*
 * A blog article as returned by the blog endpoints: its id, and what the blog cards and the post
 * reader show of it (title, summary, picture, the HTML body).
 */
package com.dorravex.model.api.blog

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BlogPost(
    @SerialName("id")
    val id: String = "",
    @SerialName("title")
    val title: String? = null,
    @SerialName("summary")
    val summary: String? = null,
    @SerialName("imageUrl")
    val imageUrl: String? = null,
    @SerialName("content")
    val content: String? = null,
)
