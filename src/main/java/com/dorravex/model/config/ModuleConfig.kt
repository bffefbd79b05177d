/*
 * Describes one configurable layout module: its type, sizing, visibility and product conditions,
 * and its attributes, which are kept as a raw JSON object. When an instance is built, the module
 * type picks a serializer, and the raw attributes are decoded once into the matching
 * module-specific attributes type. The attributes getter decodes the same JSON again, into the
 * general attributes type, each time it is read. The Android attributes config and the uuid are
 * transient, so decoding always gives their defaults, and every decoded instance gets a fresh
 * random uuid, which is the only thing equality compares.
 */
package com.dorravex.model.config

import com.dorravex.model.shared.LogicGroup
import com.dorravex.model.shared.defaultJson
import com.dorravex.model.vlayout.*
import java.util.UUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement

/**
 * Configuration for a configurable module.
 */
@Serializable
data class ModuleConfig(
    val moduleType: ModuleType = ModuleType.Unknown,
    val height: Int? = null,
    val heightMultiplier: Double? = null,
    val visibilityCondition: VisibilityCondition? = null,
    // product conditions
    val productConditions: List<ProductConditionConfig> = emptyList(),
    val requiresProductsInCategoryId: String? = null,
    // The raw config.
    @SerialName("attributes") val rawAttributes: JsonObject = JsonObject(mapOf()),
    val pageType: List<String>? = null,
    val logicGroup: LogicGroup? = null,
    val visibilityConditionValue: String? = null,
    // other
    @Transient val androidAttributesConfig: AndroidAttributesConfig = AndroidAttributesConfig(),
    @Transient val uuid: String = UUID.randomUUID().toString() // unique identifier
) {
    companion object {
        @JvmStatic
        fun e(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 0, "ModuleConfig.e")
        @JvmStatic
        fun d(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 1, "ModuleConfig.d")
        @JvmStatic
        fun c(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 2, "ModuleConfig.c")
        @JvmStatic
        fun b(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 3, "ModuleConfig.b")
        @JvmStatic
        fun a(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 4, "ModuleConfig.a")
    }

    // Module specific attributes decoded from the raw attributes, or null for module types without them.
    val newAttributes: VLayoutItemAttributes? = when (moduleType) {
        // Each branch chooses the serializer whose type matches moduleType, and the let after the
        // when decodes rawAttributes with it. For example, VSpacer decodes the raw JSON into a
        // VSpacer. This runs inside the constructor, so attributes that don't fit the chosen type
        // make construction throw a serialization exception, not yield null.
        ModuleType.VSubModule -> VSubModule.serializer()
        ModuleType.VCustomImageGrid -> VCustomImageGrid.serializer()
        ModuleType.VImageCarousel -> VImageCarousel.serializer()
        ModuleType.VSpacer -> VSpacer.serializer()
        ModuleType.VTextBox -> VTextBox.serializer()
        ModuleType.VWebView -> VWebView.serializer()
        ModuleType.VStackImage -> VStackImage.serializer()
        ModuleType.VCategoriesCarousel -> VCategoriesCarousel.serializer()
        ModuleType.VCategoryGrid -> VCategoryGrid.serializer()
        ModuleType.VCategoryRow -> VCategoryRow.serializer()
        ModuleType.VCountdown -> VCountdown.serializer()
        ModuleType.VHorizontalStackButton -> VHorizontalStackButton.serializer()
        ModuleType.VSlidingButtonBar -> VSlidingButtonBar.serializer()
        ModuleType.VFixedWidthButton -> VFixedWidthButton.serializer()
        ModuleType.VSingleVariationSelector -> VSingleVariationSelector.serializer()
        ModuleType.VDropdownVariationSelector -> VDropdownVariationSelector.serializer()
        ModuleType.VQuantitySelector -> VQuantitySelector.serializer()
        ModuleType.VOptionsSelector -> VOptionsSelector.serializer()
        ModuleType.VSearchBar -> VSearchBar.serializer()
        ModuleType.VProductGrid -> VProductGrid.serializer()
        ModuleType.VProductNote -> VProductNote.serializer()
        ModuleType.VProductPhotoGrid -> VProductPhotoGrid.serializer()
        ModuleType.VExpandingProductList -> VExpandingProductList.serializer()
        ModuleType.VRelatedProductsSelector -> VRelatedProductsSelector.serializer()
        ModuleType.VProductPriceBar -> VProductPriceBar.serializer()
        ModuleType.VDoubleLabel -> VDoubleLabel.serializer()
        ModuleType.VRelatedProductsCarousel -> VRelatedProductsCarousel.serializer()
        ModuleType.VRelatedProductsGrid -> VRelatedProductsGrid.serializer()
        ModuleType.VProductTagCarousel -> VProductTagCarousel.serializer()
        ModuleType.VBlogPostCarousel -> VBlogPostCarousel.serializer()
        ModuleType.VImageWithPadding -> VImageWithPadding.serializer()
        ModuleType.VExpandingTextView -> VExpandingTextView.serializer()
        ModuleType.VProductInfoBar -> VProductInfoBar.serializer()
        ModuleType.VProductQuantityPicker -> VProductQuantityPicker.serializer()
        ModuleType.VProductRecommendations -> VProductRecommendations.serializer()
        ModuleType.VVideoPlayer -> VVideoPlayer.serializer()
        ModuleType.VExpandingWebView -> VExpandingWebView.serializer()
        ModuleType.VBookmarksRow -> VBookmarksRow.serializer()
        ModuleType.VProductRatings -> VProductRatings.serializer()
        ModuleType.VProductRelations -> VProductRelations.serializer()
        ModuleType.VDeliveryDateInfo -> VDeliveryDateInfo.serializer()
        ModuleType.VGallery -> VGallery.serializer()
        ModuleType.VExpandingLinkList -> VExpandingLinkList.serializer()
        ModuleType.VLoyaltyBarcodeCard -> VLoyaltyBarcodeCard.serializer()
        ModuleType.VLoyaltyPointsCalculator -> VLoyaltyPointsCalculator.serializer()
        ModuleType.VLoyaltyPointsSummary -> VLoyaltyPointsSummary.serializer()
        ModuleType.VVirtualWalletCard -> VVirtualWalletCard.serializer()
        ModuleType.VLoyaltyRewardsCarousel -> VLoyaltyRewardsCarousel.serializer()
        ModuleType.VLoyaltyCalculation -> VLoyaltyCalculation.serializer()
        ModuleType.VSubscriptionSelector -> VSubscriptionSelector.serializer()
        ModuleType.VLoyaltyNextTierRequirements -> VLoyaltyNextTierRequirements.serializer()
        ModuleType.VLoyaltyTierTitle -> VLoyaltyTierTitle.serializer()
        ModuleType.VLoyaltyTierImageLinks -> VLoyaltyTierImageLinks.serializer()
        ModuleType.VReviewCards -> VReviewCards.serializer()
        ModuleType.VProductTags -> VProductTags.serializer()
        // A module type with no branch here, including Unknown, falls to else, and then
        // newAttributes is null and rawAttributes is never decoded. A new module type needs its
        // own branch here to get typed attributes.
        ModuleType.VProductBadge -> VProductBadge.serializer()
        else -> null
    }?.let { defaultJson.decodeFromJsonElement(it, rawAttributes) }

    // Transform the raw attributes Json element to a module specific config.
    val attributes: AttributesConfig
        get() = defaultJson.decodeFromJsonElement(rawAttributes)

    // Modules are equal when their uuids are equal.
    override fun equals(other: Any?): Boolean {
        // A null or a non-ModuleConfig gives a null uuid here, so the result is false. copy()
        // passes the current uuid along, so a copy equals its source even when other fields
        // differ. Two instances decoded from identical JSON get different random uuids and are
        // never equal.
        return uuid == (other as? ModuleConfig)?.uuid
    }

    override fun hashCode(): Int = uuid.hashCode()
}
