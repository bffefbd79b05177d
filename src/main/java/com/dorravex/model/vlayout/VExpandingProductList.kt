/*
 * Layout attributes of an expandable list of recommended products shown as images; the
 * recommendation type and placement pick the products.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.config.RecommendationTypes
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("VExpandingProductList")
data class VExpandingProductList(
    @SerialName("recommendationType")
    val recommendationType: RecommendationTypes? = null,
    @SerialName("placementId")
    val placementId: String? = null,
    @SerialName("contentPadding")
    val contentPadding: Padding? = null,
    @SerialName("product")
    val product: ExpandingProductListCell? = null,
) : VLayoutItemAttributes()
{
    companion object {
        @JvmStatic
        fun colorSizeAllSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 0, "VExpandingProductList.colorSizeAllSerializer")
    }
}

/**
 * Styling of each product of the list.
 */
@Serializable
data class ExpandingProductListCell(
    @SerialName("image")
    val image: ImageTheme? = null,
)
