/*
 * Product review summary decoded from API JSON.
 */
package com.dorravex.model.api.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field stays null when its key is absent or null.
 */
@Serializable
data class ReviewDetails (
    @SerialName("averageRating")
    val averageRating: Double? = null,
    @SerialName("reviewCount")
    val reviewCount: Double? = null,
    @SerialName("formattedCount")
    val formattedCount: String? = null
)
