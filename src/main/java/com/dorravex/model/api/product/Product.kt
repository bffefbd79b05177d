/*
 * Product data decoded with kotlinx.serialization, with a default for every field so that missing
 * keys still decode. Computed properties choose a single variation by price and stock. The
 * wholesale versions first apply per-variation price overrides from wholesalePricing. Stock and
 * preview checks read the comma-separated tags against the productPreviewTag in InfoConfig.
 */
package com.dorravex.model.api.product

import com.dorravex.model.config.InfoConfig
import com.dorravex.model.shared.ImageConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Product(
    val id: String = "",
    val name: String = "",
    val vendor: String = "",
    val media: List<ShopifyMedia> = listOf(),
    val description: String = "",
    val htmlDescription: String = "",
    val images: List<ImageConfig> = listOf(),
    val options: List<OptionConfig> = listOf(),
    val variations: List<ProductVariationConfig> = listOf(),
    val productUrl: String = "",
    @SerialName("metafields") val metaFields: List<MetaFieldConfig>? = null,
    val shopifyCursor: String = "",
    val tags: String = "",
    @SerialName("monograms") val monogramRules: MonogramRules? = null,
    val relatedProducts: List<RelatedProduct> = listOf(),
    val internationalPricing: List<InternationalPricing> = listOf(),
    val relatedCategory: String? = null,
    val wholesalePricing: List<WholesalePricing> = listOf(),
    val cheapestSellingPlan: CheapestSellingPlan? = null,
    val shopTheLookProductIds: List<String>? = null,
    val secondaryLabel: String? = null,
    val hasBundleProducts: Boolean? = null,
    val isRestockable: Boolean? = null,
    val storeStock: Map<String, List<StoreStock>>? = null,
    val productPreview: ProductPreview? = null,
    val labels: Map<String, String>? = null,
    val links: Map<String, String>? = null,
    val productRelations: Map<String, List<ProductRelation>>? = null,
    val imageGalleries: Map<String, List<ImageGallery>>? = null,
    val badges: ProductBadges? = null,
    val productType: String? = null,
    val reviewDetails: ReviewDetails? = null,
) {
    // Returns the first variation, or null when there are none.
    val defaultVariation get() = variations.getOrNull(0)

    // With more than one variation, a variation "Red" on product "Shirt" gives "Red - Shirt". With
    // one variation, only the product name is returned.
    fun getDisplayNameWithVariant(variationConfig: ProductVariationConfig): String =
        if (variations.count() > 1) "${variationConfig.variationName} - $name" else name

    val firstVariationInStock get() = variations.find { it.quantity > 0 }

    // Every occurrence of "/products/" is removed, so "/products/shirt" gives "shirt".
    val handle get() = productUrl.replace("/products/", "")

    val highestPricedVariation get() = variations.maxByOrNull { it.price }

    // Sorts by price in ascending order and takes the last variation with positive quantity, so
    // this is null when nothing is in stock.
    val highestPricedVariationInStock
        get() = variations.sortedBy { it.price }.findLast { it.quantity > 0 }

    // Variations without wholesale pricing map to null
    val highestPricedVariationWholesale
        get() = variations
            .map { variation ->
                wholesalePricing.find { it.variationId == variation.variationId }
                    ?.let {
                        // Uses the wholesale amount when it is present and otherwise keeps the
                        // variation's own price. Entries with no wholesale match stay null,
                        // sortedBy puts them first, and the in-stock search skips them.
                        variation.copy(
                            price = it.price?.amount ?: variation.price,
                            originalPrice = it.compareAtPrice?.amount ?: variation.originalPrice
                        )
                    }
            }
            .sortedBy { it?.price }
            .let { sortedVariations ->
                sortedVariations.lastOrNull { it != null && it.quantity > 0 }
                    ?: sortedVariations.lastOrNull()
            }
            ?: highestPricedVariation

    val lowestPricedVariation get() = variations.minByOrNull { it.price }

    val lowestPricedVariationInStock
        get() = variations.sortedBy { it.price }.find { it.quantity > 0 }

    // Variations without wholesale pricing map to null
    val lowestPricedVariationWholesale
        get() = variations
            .map { variation ->
                wholesalePricing.find { it.variationId == variation.variationId }
                    ?.let {
                        // Same override as the highest-priced version. Because null entries sort
                        // first, the firstOrNull fallback can return null, which then falls
                        // through to lowestPricedVariation.
                        variation.copy(
                            price = it.price?.amount ?: variation.price,
                            originalPrice = it.compareAtPrice?.amount ?: variation.originalPrice
                        )
                    }
            }
            .sortedBy { it?.price }
            .let { sortedVariations ->
                sortedVariations.firstOrNull { it != null && it.quantity > 0 }
                    ?: sortedVariations.firstOrNull()
            }
            ?: lowestPricedVariation ?: lowestPricedVariationInStock

    // An odd count returns the exact middle by price whatever its stock, so prices 1, 2, 3 give
    // the variation priced 2. An even count returns the highest-priced in-stock variation, or the
    // highest-priced one overall.
    val midOrHighestPricedVariation: ProductVariationConfig?
        get() {
            val sortedVariations = variations.sortedBy { it.price }
            return if (sortedVariations.size % 2 == 0) {
                sortedVariations.findLast { it.quantity > 0 }
                    ?: sortedVariations.findLast { true }
            } else {
                sortedVariations.getOrNull(sortedVariations.size / 2)
            }
        }

    // Unlike midOrHighestPricedVariation, stock is not checked here. An even count returns the
    // last sorted entry.
    val midOrHighestPricedVariationWholesale: ProductVariationConfig?
        get() {
            val sortedVariations = variations
                .map { variation ->
                    wholesalePricing.firstOrNull { it.variationId == variation.variationId }
                        ?.let {
                            variation.copy(
                                price = it.price?.amount ?: variation.price,
                                originalPrice = it.compareAtPrice?.amount ?: variation.originalPrice
                            )
                        }
                }
                .sortedBy { it?.price }
            return if (sortedVariations.size % 2 == 0) {
                sortedVariations.findLast { true }
            } else {
                // An empty list has an even size, so indexing here always has at least one
                // element. A middle entry with no wholesale match falls back to the non-wholesale
                // middle choice.
                sortedVariations[sortedVariations.size / 2]
                    ?: midOrHighestPricedVariation
            }
        }

    // Returns the first variation whose id matches, or null.
    fun getProductVariationConfigById(variationId: String) = variations.find {
        it.variationId == variationId
    }

    // Splits only on a comma followed by one space, so tags joined with a bare comma stay as one
    // entry.
    val tagsSeparated get() = tags.split(", ")

    // A requiresSellingPlan value of null counts as not required. A product with no variations
    // counts as enabled.
    val isOneTimePurchaseEnabled get() = variations.all { it.sellingPlans.none { it.requiresSellingPlan == true } }

    // A product with no stock that is tagged as a preview is not reported as out of stock.
    fun isOutOfStock(vennConfig: InfoConfig) = firstVariationInStock == null && !isPreview(vennConfig)

    // Needs an exact, case-sensitive tag match.
    fun isPreview(vennConfig: InfoConfig) = vennConfig.productPreviewTag in tagsSeparated

    val isVennStory get() = tagsSeparated.contains("venn-story") || tagsSeparated.contains("venn-product-story")

}
