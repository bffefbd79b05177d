/*
 * Builds display values from one product snapshot: labels, badge visibility, metafield and tag
 * lookups, and which variation to price. Flat fields such as variations, metaFields,
 * metaFieldsTags, wholesalePricing and badges feed most members. Every tag lookup reads the nested
 * mutable product's tagsSeparated, so tag-based answers come out null, empty or false while
 * product is null. Pricing runs through getProductVariationStateForPricing, which picks one of the
 * lowest, mid or highest variation getters or their wholesale versions. The wholesale versions lay
 * WholesalePricing amounts over copies of variations. Nothing is cached, so each getter recomputes
 * from the current state on every call.
 */
package com.dorravex.model.shared.product

import com.dorravex.model.api.cart.CartBundleProductItem
import com.dorravex.model.api.product.BadgeOverride
import com.dorravex.model.api.product.BadgePosition
import com.dorravex.model.api.product.CheapestSellingPlan
import com.dorravex.model.api.product.ImageGallery
import com.dorravex.model.api.product.MediaType
import com.dorravex.model.api.product.OptionConfig
import com.dorravex.model.api.product.Product
import com.dorravex.model.api.product.ProductBadges
import com.dorravex.model.api.product.ProductPreview
import com.dorravex.model.api.product.ProductRelation
import com.dorravex.model.api.product.RelatedProduct
import com.dorravex.model.api.product.ReviewDetails
import com.dorravex.model.api.product.ShopifyMedia
import com.dorravex.model.api.product.StoreStock
import com.dorravex.model.api.product.WholesalePricing
import com.dorravex.model.config.Customer
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.shared.ImageConfig
import com.dorravex.model.shared.cart.CartItemEntity
import com.dorravex.model.theme.plp.super_cell.BadgeSource
import com.dorravex.model.theme.plp.super_cell.BadgeSourceConfig
import com.dorravex.model.theme.plp.super_cell.LabelSource
import com.dorravex.model.vlayout.TextBoxProductAttribute

import java.util.Locale

/**
 * Being a data class, equals, hashCode and copy include the var fields isInWishlist and product,
 * so changing either after the object is placed in a hash-based collection changes its hash.
 */
data class ProductState(
    val id: String,
    val isOnSale: Boolean,
    val isOutOfStock: Boolean,
    val isLowStock: Boolean,
    val isNew: Boolean,
    val isRestockable: Boolean,
    val hasSubscriptionOptions: Boolean,
    var isInWishlist: Boolean,
    val brandName: String,
    val productName: String,
    val currentPrice: PriceState,
    val paginationCursor: String,
    val imageUrl: String,
    val productUrl: String,
    val imageOverlayTags: List<TagState>,
    val additionalTags: List<TagState>,
    val cartInfo: CartItemEntity?,
    val handle: String,
    val options: List<OptionConfig>,
    val variations: List<ProductVariationState>,
    val metaFields: List<ProductMetaFieldState>,
    val relatedProductIds: List<RelatedProduct>,
    val isPreview: Boolean,
    val hasBundleProducts: Boolean? = false,
    val productBundle: List<CartBundleProductItem>? = null,
    var product: Product? = null,
    val cheapestSellingPlan: CheapestSellingPlan? = null,
    val cheapestPrice: String? = null,
    val isSubscriptionOnly: Boolean,
    val shopTheLookProductIds: List<String>? = null,
    val metaFieldsTags: List<String>,
    val relatedCategoryId: String? = null,
    val imagesUrl: List<String>,
    val isFirstProductInList: Boolean,
    val secondaryLabel: String? = null,
    val mediaList: List<ShopifyMedia>? = null,
    val imagesList: List<ImageConfig>? = null,
    val wholesalePricing: List<WholesalePricing> = emptyList(),
    val storeStock: Map<String, List<StoreStock>>? = null,
    val productPreview: ProductPreview? = null,
    val labels: Map<String, String>? = null,
    val links: Map<String, String>? = null,
    val productRelations: Map<String, List<ProductRelation>>? = null,
    val imageGalleries: Map<String, List<ImageGallery>>? = null,
    val badges: ProductBadges? = null,
    val productType: String? = null,
    val vendor: String? = null,
    val reviewDetails: ReviewDetails? = null
) {
    // Maps a position to its list of dynamic badge ids; null when badges or slots are absent or
    // the position is none of the six listed.
    private fun getBadgeListForPosition(position: BadgePosition): List<String>? = when (position) {
        BadgePosition.TopStart -> badges?.slots?.topStart
        BadgePosition.TopEnd -> badges?.slots?.topEnd
        BadgePosition.BottomStart -> badges?.slots?.bottomStart
        BadgePosition.BottomEnd -> badges?.slots?.bottomEnd
        BadgePosition.Bottom -> badges?.slots?.bottom
        BadgePosition.All -> badges?.slots?.all
        else -> null
    }

    // Stringifies whatever the selector picks, but only when the discount state is Discounted; any
    // other state yields an empty string rather than null.
    private fun PriceState.OriginalPrice.getDiscountedValueOrEmpty(
        selector: (ProductDiscountState.Discounted) -> Any,
    ): String =
        when (val discountState = discountState) {
            is ProductDiscountState.Discounted ->
                selector(discountState).toString()

            else -> ""
        }

    // Searches the nested product's metafields, not the flat metaFields list, so it is false while
    // product or its metafields are null.
    fun findMetafieldInProduct(metaFieldsValue: String): Boolean =
        product?.metaFields?.find {
            it.key == metaFieldsValue
        } != null

    fun findMetafieldOrTagList(
        keys: List<String>,
        tagKeys: List<String>,
        metafieldKeys: List<String>,
    ): List<String> {
        // Only the first non-empty list is used: keys beats tagKeys, which beats metafieldKeys;
        // keys matches metafields by exact key and tags by prefix, with metafield values placed
        // first.
        return if (keys.isNotEmpty()) {
            val metafields = metaFields.filter { keys.contains(it.key) }.map { it.value }
            val tags =
                product?.tagsSeparated?.filter { tag -> keys.any { tag.startsWith(it) } }
                    ?.mapNotNull { it.split(":").getOrNull(1) }.orEmpty()

            metafields + tags
        } else if (tagKeys.isNotEmpty()) {
            product?.tagsSeparated?.filter { tag -> tagKeys.any { tag.startsWith(it) } }
                ?.mapNotNull { it.split(":").getOrNull(1) }.orEmpty()
        } else if (metafieldKeys.isNotEmpty()) {
            metaFields.filter { metafieldKeys.contains(it.key) }.map { it.value }
        } else {
            listOf()
        }
    }

    // Returns the tag itself only on an exact match, otherwise null, including when product is
    // null.
    fun findTag(tag: String?) = product?.tagsSeparated?.firstOrNull { it == tag }

    fun findTagInProduct(tag: String) = product?.tagsSeparated?.contains(tag) == true

    // True for an empty variation list, because all is vacuously true; any quantity at or below
    // zero counts as out of stock.
    val allProductIsOutOfStock: Boolean
        get() = variations.all { it.maxQuantity <= 0 }

    // Null, not empty, when mediaList is null.
    val filterImageMediaList
        get() =
            mediaList?.filter { it.type == MediaType.IMAGE }

    fun getFilterMetaFieldList(
        themeMetafieldKeyList: List<String>,
        themeMetafieldSuffixList: List<String>?,
    ): List<MetaFieldTags> {
        // Splits each entry at the first colon only, so "a:b:c" becomes key "a" and value "b:c";
        // entries with no colon are dropped.
        val metaFields = metaFieldsTags.mapNotNull {
            val separatorIndex = it.indexOf(":")
            if (separatorIndex != -1) {
                MetaFieldTags(
                    it.substring(0, separatorIndex),
                    it.substring(separatorIndex + 1),
                )
            } else {
                null
            }
        }

        val resultList = mutableListOf<MetaFieldTags>()
        themeMetafieldKeyList.forEach { prefix ->
            val filteredElements = metaFields.filter { it.key == prefix }
            // The suffix is found by the first index of the key in the theme list, so a key listed
            // twice always takes the suffix at its first position; a missing suffix becomes "".
            val suffix = themeMetafieldSuffixList?.getOrNull(
                themeMetafieldKeyList.indexOf(prefix),
            ) ?: ""
            // Each theme key always produces output: either every matching entry with the suffix
            // appended, or one placeholder with a null value. For example, keys [width], suffixes
            // [cm] and tag "width:30" give ("width", "30cm").
            val metafieldValue = if (filteredElements.isEmpty()) {
                listOf(MetaFieldTags(prefix, null))
            } else {
                filteredElements.map { metaFieldTag ->
                    MetaFieldTags(
                        metaFieldTag.key,
                        "${metaFieldTag.value}$suffix",
                    )
                }
            }

            resultList.addAll(metafieldValue)
        }
        return resultList
    }

    // Null when there are no variations; stock is ignored.
    val highestPricedVariation
        get() = variations.maxByOrNull { it.price }

    // Sorting ascending and taking the last in-stock entry gives the most expensive variation with
    // positive maxQuantity, or null when none is in stock.
    val highestPricedVariationInStock
        get() = variations.sortedBy { it.price }
            .lastOrNull { it.maxQuantity > 0 }

    val highestPricedVariationWholesale: ProductVariationState?
        get() {
            // Variations without wholesale pricing stay in the list as null
            val list = variations.map { variation ->
                wholesalePricing.find { it.variationId == variation.id }?.let {
                    // Wholesale amounts override the variation's own prices field by field,
                    // falling back to the variation's values when an amount is missing.
                    val price = it.price?.amount ?: variation.price
                    val originalPrice = it.compareAtPrice?.amount ?: variation.originalPrice
                    variation.copy(
                        price = price,
                        originalPrice = originalPrice,
                    )
                }
            }.sortedBy { it?.price }
            // Null entries sort before priced ones, so the last in-stock copy is the highest
            // wholesale price. If every variation lacks wholesale pricing, the last entry is null
            // and the plain highestPricedVariation is used, with no stock check.
            return list.lastOrNull { it?.maxQuantity != null && it.maxQuantity > 0 }
                ?: list.lastOrNull()
                ?: highestPricedVariation
        }

    // Null when currentPrice is not an OriginalPrice, and empty when it is not in the Discounted
    // state.
    fun getOriginalPrice() =
        (currentPrice as? PriceState.OriginalPrice)?.getDiscountedValueOrEmpty { it.originalPrice }

    fun getLabelBySource(
        source: LabelSource? = null,
        metafieldKeys: List<String>? = null,
        tagKeys: List<String>? = null,
        dynamicLabelKey: String? = null,
    ): String? =
        when (source) {
            // A null source falls to the else branch and returns null; several sources return ""
            // instead, so callers can tell "no label" from "empty label".
            LabelSource.ProductBrandName -> brandName
            LabelSource.ProductName -> productName
            LabelSource.VariationName -> cartInfo?.variationName ?: ""
            // Returns currentPrice.originalPrice only when the price is discounted;
            // NonDiscountPrice below is the exact complement.
            LabelSource.DiscountPrice ->
                if (currentPrice.isDiscounted) {
                    currentPrice.originalPrice
                } else {
                    ""
                }

            LabelSource.NonDiscountPrice ->
                if (currentPrice.isDiscounted) {
                    ""
                } else {
                    currentPrice.originalPrice
                }

            LabelSource.OriginalPrice ->
                if (currentPrice.isDiscounted) {
                    getOriginalPrice() ?: ""
                } else {
                    ""
                }

            LabelSource.DiscountPercentage ->
                (currentPrice as? PriceState.OriginalPrice).let {
                    if (currentPrice.isDiscounted && it != null) {
                        it.getDiscountedValueOrEmpty { discounted -> discounted.percentage }
                    } else {
                        ""
                    }
                }

            LabelSource.PreviewDate -> productPreview?.previewDate ?: ""
            // Passing empty keys makes tagKeys take precedence over metafieldKeys, and only the
            // first found value is shown.
            LabelSource.MetafieldTag -> findMetafieldOrTagList(
                keys = emptyList(),
                tagKeys = tagKeys.orEmpty(),
                metafieldKeys = metafieldKeys.orEmpty(),
            ).firstOrNull() ?: ""
            // Null when labels is null, when dynamicLabelKey is null, or when the key is not
            // present.
            LabelSource.DynamicLabel ->
                labels?.keys?.firstOrNull { it == dynamicLabelKey }
                    ?.let {
                        labels[it]
                    }

            LabelSource.Other -> null

            // Inverted on purpose in the code's terms: an out-of-stock product gets null and an
            // in-stock one gets "".
            LabelSource.SoldOut -> if (isOutOfStock) null else ""

            LabelSource.ProductVendor -> vendor ?: ""

            LabelSource.ProductType -> productType ?: ""

            else -> null
        }

    val lowestPricedVariation
        get() = variations.minByOrNull { it.price }

    // Cheapest variation with positive maxQuantity; null when none is in stock.
    val lowestPricedVariationInStock
        get() = variations.sortedBy { it.price }
            .firstOrNull { it.maxQuantity > 0 }

    val lowestPricedVariationWholesale: ProductVariationState?
        get() {
            // Variations without wholesale pricing stay in the list as null
            val list = variations.map { variation ->
                wholesalePricing.find { it.variationId == variation.id }?.let {
                    val price = it.price?.amount ?: variation.price
                    val originalPrice = it.compareAtPrice?.amount ?: variation.originalPrice
                    // Same overlay as in highestPricedVariationWholesale: wholesale amounts
                    // replace price and originalPrice only where present.
                    variation.copy(
                        price = price,
                        originalPrice = originalPrice,
                    )
                }
            }.sortedBy { it?.price }
            // Nulls sort first, so if any variation lacks wholesale pricing, list.firstOrNull()
            // returns null. In that case, unless an in-stock wholesale copy was found first, the
            // chain falls through to the plain cheapest variation.
            return list.firstOrNull { it?.maxQuantity != null && it.maxQuantity > 0 }
                ?: list.firstOrNull()
                ?: lowestPricedVariation
                ?: lowestPricedVariationInStock
        }

    // Turns slot ids into BadgeOverride objects through badges.dynamicBadges; ids missing from
    // that map are skipped, and null is returned only when the position has no slot list.
    fun getMetaObjectOverrideContent(position: BadgePosition): List<BadgeOverride>? {
        val metaSlotIds =
            getBadgeListForPosition(position)
                ?: return null

        return metaSlotIds.mapNotNull { id ->
            badges?.dynamicBadges?.get(id)
        }
    }

    val midOrHighestPricedVariation: ProductVariationState?
        get() {
            val list =
                variations.sortedBy { it.price }
            // An even count picks the most expensive in-stock variation, or the most expensive
            // overall. An odd count takes the middle one by price whatever its stock. Prices 10,
            // 20, 30 give 20; prices 10, 20, 30, 40 with 40 sold out give 30.
            return if (list.size % 2 == 0) {
                list.lastOrNull { it.maxQuantity > 0 } ?: list.lastOrNull()
            } else {
                list.getOrNull(list.size / 2)
            }
        }

    val midOrHighestPricedVariationWholesale: ProductVariationState?
        get() = variations.map { variation ->
            wholesalePricing.find { it.variationId == variation.id }?.let {
                val price = it.price?.amount ?: variation.price
                val originalPrice = it.compareAtPrice?.amount ?: variation.originalPrice
                variation.copy(
                    price = price,
                    originalPrice = originalPrice,
                )
            }
        }
            .sortedBy { it?.price }
            .run {
                // With an even count this takes the last entry with no stock check; it is null
                // only when all entries are null. With an odd count, a null middle entry falls
                // back to the non-wholesale midOrHighestPricedVariation. For [null, a, b] the
                // middle is a.
                if (size % 2 == 0) {
                    lastOrNull()
                } else {
                    get(size / 2) ?: midOrHighestPricedVariation
                }
            }

    // Flattens multi-line names into one line by turning each newline into a pipe.
    val occasionProductName: String
        get() = productName.replace("\n", "|")

    // A null source simply finds no entry and returns null.
    fun getProductRelation(source: String?): List<ProductRelation>? = productRelations?.get(source)

    // Also true for an empty list, but unlike allProductIsOutOfStock only an exact zero counts, so
    // negative quantities read as in stock here.
    val productVariationIsOutOfStock
        get() = variations.all { it.maxQuantity == 0 }

    fun getProductVariationStateForPricing(
        selectedVariation: ProductVariationState? = null,
        customer: Customer?,
        infoConfig: InfoConfig,
    ): ProductVariationState? {
        // True only when the customer's tags contain the configured wholesale tag; false when
        // either the customer or its tags are null.
        val contextual = customer?.tags?.contains(infoConfig.wholesalePriceTag) == true
        val wholesalePriceTag = infoConfig.wholesalePriceTag
        val useMidPriceVariationOrHighest = infoConfig.useMidPriceVariationOrHighest
        val useMostExpensiveVariation = infoConfig.useMostExpensiveVariation

        return when {
            // The wholesale branch runs only when a non-empty wholesale tag is configured and this
            // customer carries it.
            !wholesalePriceTag.isNullOrEmpty() && contextual -> {
                // If a variant is selected get the price of that variant otherwise get the price of either a mid, highest or cheapest
                if (selectedVariation != null) {
                    // With a selection, returns a wholesale-priced copy, or null when the selected
                    // variation has no wholesale entry; it does not fall back to the unmodified
                    // selection.
                    return wholesalePricing.find {
                        it.variationId == selectedVariation.id
                    }?.let {
                        val price = it.price?.amount ?: selectedVariation.price
                        val originalPrice =
                            it.compareAtPrice?.amount ?: selectedVariation.originalPrice
                        selectedVariation.copy(
                            price = price,
                            originalPrice = originalPrice,
                        )
                    }
                } else {
                    return when {
                        // The mid-price flag is checked before the most-expensive flag, so it wins
                        // when both are set.
                        useMidPriceVariationOrHighest -> midOrHighestPricedVariationWholesale
                        useMostExpensiveVariation -> highestPricedVariationWholesale
                        else -> lowestPricedVariationWholesale
                    }
                }
            }

            selectedVariation == null -> {
                when {
                    useMidPriceVariationOrHighest -> midOrHighestPricedVariation
                    // Without wholesale, the highest and lowest choices prefer in-stock variations
                    // and only then ignore stock.
                    useMostExpensiveVariation -> highestPricedVariationInStock ?: highestPricedVariation
                    else -> lowestPricedVariationInStock ?: lowestPricedVariation
                }
            }

            else -> selectedVariation
        }
    }

    // Returns true for every count except exactly one, including zero.
    fun shouldShowSingleVariation(): Boolean = !(variations.size == 1)

    fun getStoryCollectionIdToPlp(currentIndex: Int) =
        "collection${(currentIndex + 1)}_".let {
            product?.tagsSeparated?.firstOrNull { tag -> tag.startsWith(it) }?.removePrefix(it)
        }

    fun getTextByMetaFieldKey(key: String): String? {
        // Turns Unicode line separators (U+2028) into newlines. An empty value comes back as "",
        // whereas getValueByMetaFieldKey returns null for it.
        return metaFields.find { it.key == key }?.value?.replace(
            "\u2028",
            "\n",
        )
    }

    fun getTextByProductAttribute(
        productAttribute: TextBoxProductAttribute?,
        locale: Locale,
        sizeTypeTagPrefixes: List<String>,
        selectedVariation: ProductVariationState?,
    ): String? =
        productAttribute?.let { attribute ->
            when (attribute) {
                // Name reads the flat productName, while Description and Vendor read the nested
                // product and are null without it.
                TextBoxProductAttribute.Name -> productName
                TextBoxProductAttribute.Description -> product?.description
                TextBoxProductAttribute.Vendor -> product?.vendor
                TextBoxProductAttribute.VariationStock -> selectedVariation?.maxQuantity?.toString()
                TextBoxProductAttribute.VariationSku -> selectedVariation?.skuValue
                // Returns the first value of the option named color in any letter case; it ignores
                // selectedVariation.
                TextBoxProductAttribute.VariationColor -> (
                    options.find {
                        it.name.lowercase() == "color"
                    }
                        ?.values
                        ?.firstOrNull()
                )
                // Matching ignores case through the given locale, but only three casings of the
                // prefix are stripped. "Brand_Acme" gives "Acme", while "bRand_Acme" is returned
                // unchanged. No match gives "".
                TextBoxProductAttribute.BrandTag -> (
                    product?.tagsSeparated?.find { it.lowercase(locale).startsWith("brand_") }
                        ?.removePrefix("Brand_")
                        ?.removePrefix("brand_")
                        ?.removePrefix("BRAND_") ?: ""
                    )
                TextBoxProductAttribute.SupplierTag -> (
                    product?.tagsSeparated?.find {
                        it.lowercase(locale).startsWith("supplier_")
                    }
                        ?.removePrefix("Supplier_")
                        ?.removePrefix("supplier_")
                        ?.removePrefix("SUPPLIER_") ?: ""
                    )
                TextBoxProductAttribute.SizeType -> {
                    // Takes the first tag that starts with any prefix, then strips every prefix in
                    // list order. With prefixes [sz_, eu_], "sz_eu_42" gives "42". No match gives
                    // "".
                    product?.tagsSeparated?.find { tag ->
                        sizeTypeTagPrefixes.any { tag.startsWith(it) }
                    }.orEmpty().let { tag ->
                        sizeTypeTagPrefixes.fold(tag) { acc, prefix -> acc.removePrefix(prefix) }
                    }
                }
                TextBoxProductAttribute.SecondaryLabel -> product?.secondaryLabel
                TextBoxProductAttribute.Option1 -> selectedVariation?.option1?.value
                TextBoxProductAttribute.Option2 -> selectedVariation?.option2?.value
                TextBoxProductAttribute.Option3 -> selectedVariation?.option3?.value
                // Returns "" with no selection, whereas Option1 to Option3 return null.
                TextBoxProductAttribute.VariationName -> selectedVariation?.name ?: ""
                else -> null
            }
        }

    fun getTheVariationName(
        variationId: String?,
        sellingPlanId: String?,
    ): String =
        if (variationId != null && sellingPlanId != null) {
            // When both ids are given, a non-empty selling plan name takes priority over any
            // variation name.
            val sellingPlanName = variations.find { it.id == variationId }
                ?.sellingPlans?.find { it.id == sellingPlanId }?.name

            when {
                !sellingPlanName.isNullOrEmpty() -> sellingPlanName
                variations.size == 1 -> ""
                else -> cartInfo?.variationName ?: ""
            }
        } else {
            // Products with a single variation show no variation name; others fall back to
            // cartInfo's variationName or "".
            if (variations.size == 1) "" else cartInfo?.variationName ?: ""
        }

    fun getValueByMetaFieldKey(key: String): String? {
        // Like getTextByMetaFieldKey, except that an empty value becomes null.
        return metaFields.find { it.key == key }?.value?.takeIf { it.isNotEmpty() }?.replace(
            "\u2028",
            "\n",
        )
    }

    fun getVariationSellingPlan(variationId: String?, sellingPlanId: String?) =
        if (variationId == null && sellingPlanId == null) {
            null
        } else {
            variations.find { it.id == variationId }
                ?.sellingPlans?.find { it.id == sellingPlanId }
        }

    // Null when no variation has this id.
    fun getVariationState(variationId: String?) = variations.find { it.id == variationId }

    // The variation this product stands for: the one of its cart line when it is in the cart,
    // else its only variation, else its first; null for a product without variations.
    fun getSelectedVariationState(): ProductVariationState? =
        cartInfo?.let { getVariationState(it.variationId) } ?: variations.singleOrNull() ?: variations.firstOrNull()

    // The variation whose options carry every selected option value (option name to value), or
    // the first variation when none matches.
    // Null for a product without variations.
    fun getVennVariation(selectedOptions: Map<String, String>?): ProductVariationState? =
        variations.firstOrNull { variation ->
            selectedOptions.orEmpty().all { (name, value) ->
                variation.options.any { it.name == name && it.value == value }
            }
        } ?: variations.firstOrNull()

    // Requires the exact tag "venn_plp" on the nested product.
    val isStoryCanGoToPlp: Boolean
        get() = product?.tagsSeparated?.contains("venn_plp") == true

    fun isTagVisible(
        badgeSourceConfig: BadgeSourceConfig?,
        position: BadgePosition?,
    ): Boolean =
        when (badgeSourceConfig?.source) {
            null -> false
            BadgeSource.Tag -> {
                badgeSourceConfig?.value?.let { findTagInProduct(it) } ?: false
            }

            BadgeSource.Metafield -> {
                // Like findMetafieldInProduct, this checks the nested product's metafields; a null
                // config value gives false.
                badgeSourceConfig?.value?.let { findMetafieldInProduct(it) } ?: false
            }

            BadgeSource.OutOfStock -> isOutOfStock
            BadgeSource.Sale -> isOnSale
            BadgeSource.LowStock -> isLowStock
            BadgeSource.New -> isNew
            BadgeSource.RelatedProductsRequired -> relatedProductIds.isNotEmpty()
            BadgeSource.ProductBadge -> {
                // Without a position, a ProductBadge source is always visible. With one, it is
                // visible only when that slot holds at least one id.
                if (position == null) {
                    true
                } else {
                    getBadgeListForPosition(position)?.isNotEmpty() == true
                }
            }
        }

    // Independent of the isPreview constructor flag: true only when the given tag exactly matches
    // a product tag, false for a null tag or null product.
    fun isPreview(previewTag: String?): Boolean =
        previewTag?.let { tag ->
            product?.tagsSeparated?.any { it == tag } ?: false
        } ?: false
}
