/*
 * Layout attributes of a grid of products from a category, a recommendation type or a product
 * relation. productLimit caps the products shown; with no limit all are shown.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.config.RecommendationTypes
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("VProductGrid")
data class VProductGrid(
    @SerialName("recommendationType")
    val recommendationType: RecommendationTypes? = null,
    @SerialName("categoryId")
    val categoryId: String? = null,
    @SerialName("placementId")
    val placementId: String? = null,
    @SerialName("productRelation")
    val productRelation: String? = null,
    @SerialName("productLimit")
    val productLimit: Int? = null,
) : VLayoutItemAttributes() {
    companion object {
        @JvmStatic
        fun colorSizeSingleSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 0, "VProductGrid.colorSizeSingleSerializer")
    }
    val productLimitDefault: Int
        get() = productLimit ?: Int.MAX_VALUE
}
