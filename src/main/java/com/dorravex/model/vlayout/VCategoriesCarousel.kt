/*
 * Layout attributes of a carousel of categories, given by their ids.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("VCategoriesCarousel")
data class VCategoriesCarousel(
    @SerialName("categoryIds")
    val categoryIds: List<String>? = null,
) : BaseCategoryCellView()
