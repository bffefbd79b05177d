/*
 * Builds the display-ready ProductState for a catalog product, pairing it with a cart line item
 * when one is given. createProductState first picks a default variation from the info config flags
 * and the signed-in customer's wholesale tag. It then derives a price and discount state, either
 * from cart totals or from the product's pricing, and collects cell tags in a fixed order. Finally
 * it passes everything positionally into ProductState, with sortMediaByPreferredAltText and
 * buildTagStates as helpers. The mapper holds no mutable state, so each call depends only on its
 * arguments and the injected configuration and preferences.
 */
package app.product.mapping

import app.basket.formatter.CurrencyPricing
import app.basket.formatter.CurrencyUtils
import app.config.InfoConfigProvider
import app.customer.PreferencesStorage
import catalog.getProductImages
import catalog.shouldHidePrice
import com.dorravex.model.api.cart.CartBundleProductItem
import com.dorravex.model.api.product.Product
import com.dorravex.model.api.product.ShopifyMedia
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.shared.ImagePreferenceContext
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.cart.CartItemEntity
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductDiscountState
import com.dorravex.model.shared.product.ProductMetaFieldState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.TagState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.plp.ProductCellTagConfigV2
import com.dorravex.model.theme.product.ProductCardOrientation
import java.math.BigDecimal
import java.util.Locale
import preferences.VennSharedPreferences
import app.pricing.PriceCurrencyHandler
import app.utils.toVariationState
import app.config.VennConfig

class ProductStateMapper(
    private val vennConfig: VennConfig,
    private val currencyUtils: CurrencyUtils,
    private val imagePreferenceContext: ImagePreferenceContext,
    private val priceCurrencyHandler: PriceCurrencyHandler,
    private val vennSharedPreferences: VennSharedPreferences
) {

    /**
     * The default isSelected, null line item and PLP origin give the product-list view; cart
     * pricing is used only when the origin is CART and a line item is supplied.
     */
    fun createProductState(
        product: Product,
        isSelected: Boolean = false,
        priceLineItem: CartItemEntity? = null,
        screenOrigin: ScreenOrigin = ScreenOrigin.PLP,
        isNextImage: Boolean = false,
        relatedProduct: List<CartBundleProductItem>? = null
    ): ProductState {
        val viewType = ProductCardOrientation.VERTICAL
        // These casts throw ClassCastException if the injected config or preferences object does
        // not implement InfoConfigProvider or PreferencesStorage.
        val infoConfig = (vennConfig as InfoConfigProvider).infoConfig
        val currentUser = (vennSharedPreferences as PreferencesStorage).customer
        val wholesalePriceTag = infoConfig.wholesalePriceTag
        // This is true only when a customer is stored, that customer has tags, and the tags
        // include the configured wholesale tag.
        val isWholesaleCustomer = currentUser?.tags?.contains(wholesalePriceTag) == true
        // Wholesale variations are used only when a wholesale tag is configured and the customer
        // is tagged with it.
        val defaultVariation = if (
            !wholesalePriceTag.isNullOrEmpty() && isWholesaleCustomer
        ) {
            // When both flags are set, the mid-or-highest rule wins over the most-expensive rule
            // because it is checked first.
            when {
                infoConfig.useMidPriceVariationOrHighest -> product.midOrHighestPricedVariationWholesale
                infoConfig.useMostExpensiveVariation -> product.highestPricedVariationWholesale
                else -> product.lowestPricedVariationWholesale
            }
        } else {
            when {
                infoConfig.useMidPriceVariationOrHighest -> product.midOrHighestPricedVariation
                // The in-stock variation is preferred, and the highest-priced variation of any
                // stock level is used only when none is in stock.
                infoConfig.useMostExpensiveVariation -> product.highestPricedVariationInStock
                    ?: product.highestPricedVariation

                else -> product.lowestPricedVariationInStock ?: product.lowestPricedVariation
            }
        }
        // This stays null when the product yields no variation, and the pricing calls below then
        // receive null.
        val defaultVariationState = defaultVariation?.toVariationState()

        // In the cart, prices come from the line item's totals rather than the product, so
        // quantity-based totals and their currency are shown.
        val currentPrice = if (screenOrigin == ScreenOrigin.CART && priceLineItem != null) {
            val price = priceLineItem.price
            // Each amount is built from its string form, and a missing total or compare-at amount
            // becomes zero.
            val total = price?.total?.amount?.let { BigDecimal(it.toString()) } ?: BigDecimal.ZERO
            val totalCompareAt =
                price?.totalCompareAt?.amount?.let { BigDecimal(it.toString()) } ?: BigDecimal.ZERO
            val currencyCode = price?.total?.currencyCode
            // For example, a compare-at total of 50 and a total of 40 gives Discounted with the
            // formatted 50. A missing compare-at becomes 0, which is not greater than 40, so the
            // result is None.
            val discountState = if (totalCompareAt > total) {
                val formattedCompareAtPrice = currencyUtils.formatPrice(
                    infoConfig = infoConfig, price = totalCompareAt, currencyCode = currencyCode
                )
                val discountPercent = discountPercentage(total, totalCompareAt)
                ProductDiscountState.Discounted(
                    formattedCompareAtPrice, discountPercent
                )
            } else {
                ProductDiscountState.None
            }
            val priceString =
                currencyUtils.formatPrice(infoConfig = infoConfig, price = total, currencyCode)
            PriceState.OriginalPrice(
                priceString, discountState
            )
        } else {
            // Hidden-price and out-of-stock products still get a formatted price string, but it is
            // wrapped in PriceState.None, so no discount state is built and the sale tag below is
            // never added for them.
            if (product.shouldHidePrice(vennConfig) || product.isOutOfStock(infoConfig)) {
                val priceString = currencyUtils.formatPrice(
                    infoConfig = infoConfig,
                    price = (priceCurrencyHandler as CurrencyPricing).getStatePriceDecimal(
                        product, infoConfig, defaultVariationState
                    ),
                    currencyCode = null
                )
                PriceState.None(
                    priceString
                )
            } else {
                // Outside the cart the currency code is passed as null, whereas the cart branch
                // passes the line item's currency.
                val price = (priceCurrencyHandler as CurrencyPricing).getStatePriceDecimal(
                    product, infoConfig, defaultVariationState
                )
                val priceString = currencyUtils.formatPrice(
                    infoConfig = infoConfig, price = price, currencyCode = null
                )
                val compareAtPrice = priceCurrencyHandler.getStateCompareAtPrice(
                    product, infoConfig, defaultVariationState
                )
                // A discount is shown only when the compare-at price is strictly greater, so equal
                // prices give None.
                val discountState = if (compareAtPrice > price) {
                    val formattedCompareAtPrice = currencyUtils.formatPrice(
                        infoConfig = infoConfig, price = compareAtPrice, currencyCode = null
                    )
                    val discountPercent = discountPercentage(price, compareAtPrice)
                    ProductDiscountState.Discounted(
                        formattedCompareAtPrice,
                        discountPercent
                    )
                } else {
                    ProductDiscountState.None
                }
                PriceState.OriginalPrice(
                    priceString, discountState
                )
            }
        }
        // The grid-cell style is read from the screen configurations and later serves as the key
        // into the cell themes. It is null when the entry is absent.
        val productCardStyle =
            (infoConfig.screenConfigurations[ScreenConfigurations.ProductGridCell]) as VennStyles?

        val cellTagConfigs =
            (vennConfig as InfoConfigProvider).themeConfig.productListTheme?.cellTags ?: emptyList()
        // Sale and out-of-stock tags come before the tags matched from the product's own tags
        val cellTags = ArrayList<TagState>()
        // For example, a discounted product that is also out of stock, with both configs present,
        // gets [sale, outofstock] followed by any tag matches.
        if (currentPrice is PriceState.OriginalPrice && currentPrice.discountState is ProductDiscountState.Discounted) {
            // Only the first config whose type matches, ignoring case, is used, and sale and
            // out-of-stock tags carry no image theme.
            cellTagConfigs.find { it.type.equals("sale", ignoreCase = true) }?.let {
                cellTags.add(TagState(it.type, it.title, it.labelStyle, null))
            }
        }
        if (product.isOutOfStock(infoConfig)) {
            cellTagConfigs.find { it.type.equals("outofstock", ignoreCase = true) }?.let {
                cellTags.add(TagState(it.type, it.title, it.labelStyle, null))
            }
        }
        // Tags matched from the product's own tags are appended after the status tags.
        cellTags.addAll(cellTagConfigs.buildTagStates(product.tagsSeparated))

        val cheapestPlan = product.cheapestSellingPlan
        // The selling plan amount goes through the same string-to-BigDecimal conversion as the
        // cart totals, using the plan's own currency code.
        val cheapestSellingPlanPrice = currencyUtils.formatPrice(
            infoConfig,
            cheapestPlan?.price?.amount?.let { BigDecimal(it.toString()) },
            product.cheapestSellingPlan?.price?.currencyCode
        )

        // ProductState takes its arguments by position, so their order must match its constructor
        // exactly.
        return ProductState(
            product.id,
            defaultVariationState?.isOnSale == true,
            product.isOutOfStock(infoConfig),
            false,
            infoConfig.newInCornerTag?.let { product.tags.contains(it) } == true,
            product.isRestockable ?: true,
            product.variations?.any { it.sellingPlans.isNotEmpty() } == true,
            isSelected,
            product.vendor.uppercase(Locale.UK),
            product.name.replaceFirstChar {
                // Only the first character of the name is title-cased in the UK locale, so "shirt
                // top" becomes "Shirt top" and the rest is left unchanged. The vendor, by
                // contrast, is fully upper-cased.
                if (it.isLowerCase()) it.titlecase(
                    Locale.UK
                ) else it.toString()
            },
            currentPrice,
            product.shopifyCursor,
            getProductImages(
                product, imagePreferenceContext, screenOrigin, vennConfig
            ).let { if (isNextImage) it.lastOrNull() else it.firstOrNull() }?.url ?: "",
            product.productUrl,
            cellTags,
            (if (viewType == ProductCardOrientation.VERTICAL) (vennConfig as InfoConfigProvider).themeConfig.productCellGridTheme[productCardStyle]
            else (vennConfig as InfoConfigProvider).themeConfig.productCellListTheme[productCardStyle])?.additionalCellTags.orEmpty().buildTagStates(
                tags = product.tagsSeparated
            ),
            priceLineItem,
            product.handle,
            product.options,
            product.variations.map { it.toVariationState() },
            product.metaFields?.map {
                ProductMetaFieldState(
                    it.key, it.value
                )
            } ?: emptyList(),
            product.relatedProducts,
            product.isPreview(infoConfig),
            product.hasBundleProducts,
            relatedProduct,
            product,
            product.cheapestSellingPlan,
            cheapestSellingPlanPrice,
            !product.isOneTimePurchaseEnabled || product.tagsSeparated?.contains(
                "subscription-only"
            ) == true,
            product.shopTheLookProductIds,
            product.tagsSeparated,
            product.relatedCategory,
            getProductImages(
                product, imagePreferenceContext, screenOrigin, vennConfig
            ).map { it.url },
            false,
            product.secondaryLabel,
            sortMediaByPreferredAltText(product, infoConfig, screenOrigin),
            getProductImages(
                product, imagePreferenceContext, screenOrigin, vennConfig
            ),
            product.wholesalePricing,
            product.storeStock,
            product.productPreview,
            product.labels,
            product.links,
            product.productRelations,
            product.imageGalleries,
            product.badges,
            product.productType,
            product.vendor,
            product.reviewDetails
        )
    }

    // Media whose alt text matches the preferred image text for this screen come first
    private fun sortMediaByPreferredAltText(
        product: Product,
        infoConfig: InfoConfig,
        screenOrigin: ScreenOrigin
    ): List<ShopifyMedia> {
        // The preferred alt text is taken from the screen-specific preference when one is set.
        // Otherwise, or for screens without one, it falls back to the image preference context.
        val altTextPreferences = infoConfig.imageAltTagPreferences
        val preferredAltText = if (altTextPreferences != null) {
            when (screenOrigin) {
                ScreenOrigin.PDP -> altTextPreferences.pdp
                ScreenOrigin.PLP -> altTextPreferences.plp
                ScreenOrigin.CART -> altTextPreferences.cart
                ScreenOrigin.ORDERS -> altTextPreferences.orders
                ScreenOrigin.WISHLIST -> altTextPreferences.wishlist
                // These origins have no screen-specific preference, so they always use the context
                // value.
                ScreenOrigin.HOMEPAGE,
                ScreenOrigin.NONE,
                ScreenOrigin.LOYALTY,
                ScreenOrigin.SMART_SEARCH -> null
            } ?: imagePreferenceContext.altTextOfPreferredImages
        } else {
            imagePreferenceContext.altTextOfPreferredImages
        }
        val collectionHandleAltText = imagePreferenceContext.altTextCollectionHandlePreferredImage
        // The screen or context preference takes priority, and the collection-handle text is
        // consulted only when it is null or empty.
        return if (!preferredAltText.isNullOrEmpty()) {
            // This is a substring match, and filter keeps the original order within each group.
            // For example, with preference "front" and alt texts "back", "front view" and null,
            // the result is "front view", "back", null.
            val preferred = product.media.filter { it.altText?.contains(preferredAltText) == true }
            val others = product.media.filter { it.altText?.contains(preferredAltText) != true }
            preferred + others
        } else if (!collectionHandleAltText.isNullOrEmpty()) {
            // Here the alt text is split on commas and each part is trimmed, so "summer, sale"
            // matches the handle "sale" only as a whole entry.
            val preferred = product.media.filter { media ->
                media.altText?.split(",")?.map { it.trim() }?.contains(collectionHandleAltText) == true
            }
            val others = product.media.filter { media ->
                media.altText?.split(",")?.map { it.trim() }?.contains(collectionHandleAltText) != true
            }
            preferred + others
        } else {
            // Without any preference the media list is returned in its original order.
            product.media
        }
    }

    /**
     * Product tags are walked in their own order, and each is mapped to the first config whose tag
     * equals it, ignoring case. Tags with no matching config are dropped, and a tag repeated on
     * the product yields repeated states.
     */
    private fun List<ProductCellTagConfigV2>.buildTagStates(tags: List<String>): List<TagState> =
        tags.mapNotNull { productTag ->
            this.find { it.tag?.equals(productTag, true) == true }?.let {
                TagState(it.type, it.title, it.labelStyle, it.imageTheme)
            }
        }

    /** The product-list state of product, marked as in the wishlist or not (createProductState). */
    fun map(product: Product, isInWishlist: Boolean): ProductState = createProductState(product, isInWishlist)

    companion object {
        /**
         * createProductState in the form the collectors written in Java call it: bit i of mask
         * set gives the i-th parameter its declared default (bit 0 is product, bit 4 isNextImage,
         * which they do not pass and so always defaults), a clear bit takes the value passed.
         */
        @JvmStatic
        @JvmName("createProductState\$default")
        fun createProductStateDefault(
            mapper: ProductStateMapper,
            product: Product,
            isSelected: Boolean,
            priceLineItem: CartItemEntity?,
            screenOrigin: ScreenOrigin?,
            relatedProduct: List<CartBundleProductItem>?,
            mask: Int,
        ): ProductState = mapper.createProductState(
            product = product,
            isSelected = if (mask and 2 != 0) false else isSelected,
            priceLineItem = if (mask and 4 != 0) null else priceLineItem,
            screenOrigin = if (mask and 8 != 0 || screenOrigin == null) ScreenOrigin.PLP else screenOrigin,
            isNextImage = false,
            relatedProduct = if (mask and 32 != 0) null else relatedProduct,
        )
    }
}
