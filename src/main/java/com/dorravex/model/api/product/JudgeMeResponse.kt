/*
 * Judge.me reviews of a product with its average rating and review count.
 */
package com.dorravex.model.api.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class JudgeMeResponse(
    @SerialName("reviews")
    val reviews: List<JudgeMeReview> = emptyList(),
    @SerialName("averageRating")
    val averageRating: Double? = null,
    @SerialName("totalReviews")
    val totalReviews: Int? = null,
)
