/*
 * Lists the product condition kinds a config can name; each SerialName ties a JSON string, such as
 * "customerTag", to its constant, so JSON must use those exact strings.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ProductConditionType {
    @SerialName("tag")
    TAG,
    @SerialName("customerTag")
    CustomerTag,
    @SerialName("hideIfContainsMetafieldKey")
    HideIfContainsMetafieldKey,
    @SerialName("displayIfContainsMetafieldKey")
    DisplayIfContainsMetafieldKey,
    @SerialName("isDisplayingSubscriptionSelector")
    IsDisplayingSubscriptionSelector,
    @SerialName("minimumVariantCountThreshold")
    MinimumVariantCountThreshold,
    @SerialName("hideIfContainsTag")
    HideIfContainsTag,
    @SerialName("showIfContainsMetafieldValue")
    ShowIfContainsMetafieldValue,
    @SerialName("showIfContainsProductRelation")
    ShowIfContainsProductRelation,
    @SerialName("requiresImageGallery")
    RequiresImageGallery,
    @SerialName("displayIfEqualProductType")
    DisplayIfEqualProductType,
    /**
     * Unknown has no SerialName, so its JSON name is "Unknown"; it is ProductConditionConfig's
     * default type.
     */
    Unknown

    ;
    companion object {
        @JvmStatic
        fun a(): kotlinx.serialization.KSerializer<*> = serializer()
    }
}
