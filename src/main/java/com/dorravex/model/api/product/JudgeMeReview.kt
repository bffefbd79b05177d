/*
 * One Judge.me review: title, body, star rating, reviewer and creation time.
 */
package com.dorravex.model.api.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class JudgeMeReview(
    @SerialName("title")
    val title: String = "",
    @SerialName("body")
    val body: String = "",
    @SerialName("rating")
    val rating: Float = 0f,
    @SerialName("reviewer")
    val reviewer: JudgeMeReviewer? = null,
    @SerialName("created_at")
    val createdAt: String? = null,
)

/** Who wrote a review, and whether it was posted anonymously. */
@Serializable
data class JudgeMeReviewer(
    @SerialName("name")
    val displayName: String? = null,
    @SerialName("anonymous")
    val anonymous: Boolean? = null,
)
