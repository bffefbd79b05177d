/*
 * Layout attributes of a grid of categories, given by their ids in display order.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("VCategoryGrid")
data class VCategoryGrid(
    @SerialName("categoryPairIds")
    val categoryPairIds: List<String>? = null,
) : BaseCategoryCellView()
