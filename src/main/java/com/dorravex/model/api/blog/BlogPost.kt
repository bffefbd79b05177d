/*
 * A blog article as returned by the blog endpoints; callers read only its id.
 */
package com.dorravex.model.api.blog

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BlogPost(
    @SerialName("id")
    val id: String = "",
)
