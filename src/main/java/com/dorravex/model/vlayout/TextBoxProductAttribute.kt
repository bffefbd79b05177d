/*
 * Lists the product fields a text box can display, each serialized under a camelCase name.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TextBoxProductAttribute {
    /**
     * Each SerialName is the exact string matched in serialized data, so editing one changes the
     * wire format.
     */
    @SerialName("name") Name,
    @SerialName("description") Description,
    @SerialName("vendor") Vendor,
    @SerialName("variationColor") VariationColor,
    @SerialName("brandTag") BrandTag,
    @SerialName("supplierTag") SupplierTag,
    @SerialName("sizeType") SizeType,
    @SerialName("secondaryLabel") SecondaryLabel,
    @SerialName("variationStock") VariationStock,
    @SerialName("variationSku") VariationSku,
    @SerialName("option1") Option1,
    @SerialName("option2") Option2,
    @SerialName("option3") Option3,
    @SerialName("variationName") VariationName

    ;
    companion object {
        @JvmStatic
        fun createSerializer(): kotlinx.serialization.KSerializer<*> = serializer()
    }
}
