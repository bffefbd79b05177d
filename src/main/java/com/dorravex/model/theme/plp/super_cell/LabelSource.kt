/*
 * Where a super cell label takes its text from, serialized as lower-camel-case strings; unknown
 * values decode to Other instead of failing.
 */
package com.dorravex.model.theme.plp.super_cell

import com.dorravex.model.shared.EnumIgnoreUnknownSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

/**
 * The with argument sends every encode and decode of this enum, including the companion's
 * serializer(), through LabelSourceSerializer instead of a generated serializer.
 */
@Serializable(with = LabelSourceSerializer::class)
enum class LabelSource {
    @SerialName("productBrandName") ProductBrandName,
    @SerialName("productName") ProductName,
    @SerialName("variationName") VariationName,
    @SerialName("discountPrice") DiscountPrice,
    @SerialName("nonDiscountPrice") NonDiscountPrice,
    @SerialName("originalPrice") OriginalPrice,
    @SerialName("discountPercentage") DiscountPercentage,
    @SerialName("previewDate") PreviewDate,
    @SerialName("metafieldTag") MetafieldTag,
    @SerialName("dynamicLabel") DynamicLabel,
    @SerialName("soldOut") SoldOut,
    @SerialName("productVendor") ProductVendor,
    @SerialName("productType") ProductType,
    /**
     * Other is the fallback passed to LabelSourceSerializer, and it also has its own serial name.
     */
    @SerialName("other") Other,
    ;
    companion object {
        @JvmStatic
        fun lazyValue(): KSerializer<*> = serializer()
    }
}

/**
 * entries gives every constant in declaration order, so a constant added to LabelSource reaches
 * this serializer without touching this line.
 */
internal object LabelSourceSerializer : EnumIgnoreUnknownSerializer<LabelSource>(
    LabelSource.entries.toTypedArray(),
    LabelSource.Other
)
