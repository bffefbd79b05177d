/*
 * Holds a carousel's styling and contents as an immutable data class that kotlinx.serialization
 * can decode and encode.
 */
package com.dorravex.model.theme.plp

import com.dorravex.model.config.CarouselCollectionStyle
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import com.dorravex.model.shared.lazyChildSerializerAt

/**
 * Decoding fails if titleLabel or tagLabel is absent, since neither has a default; any other
 * missing field becomes null, the TEXT style, or an empty data list.
 */
@Serializable
data class VButtonCarousel(
    val categoryRelationKey: String? = null,
    val imageLabel: LabelTheme? = null,
    val image: ImageTheme? = null,
    val cellSpacing: Int? = null,
    val collectionsCarouselStyle: CarouselCollectionStyle = CarouselCollectionStyle.TEXT,
    val titleLabel: LabelTheme,
    val tagLabel: LabelTheme,
    val backgroundColor: String? = null,
    val searchesTitle: String? = null,
    val collectionsTitle: String? = null,
    val data: List<VButtonCarouselData> = emptyList()
)
{
    companion object {
        @JvmStatic
        fun lazyValue(): KSerializer<*> = lazyChildSerializerAt(serializer(), 0)
        @JvmStatic
        fun secondLazyValue(): KSerializer<*> = lazyChildSerializerAt(serializer(), 1)
    }
}
