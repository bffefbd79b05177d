/*
 * Data shown by the modules of a configurable page, replaced through copy as it loads: product
 * lists, wishlists, blog posts and image grids keyed per module, the product of a product page
 * with its option selectors, the customer and loyalty data, and the locale and currency in use.
 */
package com.dorravex.model.shared

import com.dorravex.model.api.blog.BlogPost
import com.dorravex.model.api.loyalty.LoyaltySummaryResponse
import com.dorravex.model.api.product.JudgeMeResponse
import com.dorravex.model.api.product.ProductBundleState
import com.dorravex.model.config.Customer
import com.dorravex.model.shared.product.ProductRecommendationKey
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.loyalty.AndroidWalletResponse
import com.dorravex.model.vlayout.VCustomImageGridItem
import com.dorravex.model.vlayout.VImageCarouselImageConfig
import java.util.Locale

data class PageData(
    // Recommended products per module and category.
    val recommendedListState: Map<ProductRecommendationKey, List<ProductState>> = emptyMap(),
    // Wishlist products keyed by the module (or token) that loaded them.
    val wishlistItems: Map<String, List<ProductState>> = emptyMap(),
    // Blog posts keyed by the module that loaded them.
    val blogPostList: Map<String, List<BlogPost>> = emptyMap(),
    // Image grid items keyed by module uuid.
    val imageGridStateMap: Map<String, List<VCustomImageGridItem>> = emptyMap(),
    val productState: ProductState? = null,
    val optionsSelector: List<OptionsSelectorItem> = emptyList(),
    val customer: Customer? = null,
    val loyaltySummary: LoyaltySummaryResponse? = null,
    val androidWallet: AndroidWalletResponse? = null,
    val productBundle: ProductBundleState? = null,
    val locale: Locale? = null,
    val currency: String? = null,
    val baseUrl: String? = null,
    // Discount, upsell and blog group ids that apply to a product page; empty until loaded.
    val productDiscount: List<String> = emptyList(),
    val collectionDiscount: List<String> = emptyList(),
    val globalDiscount: List<String> = emptyList(),
    val upsells: List<String> = emptyList(),
    val upsellRules: List<String> = emptyList(),
    val blogGroups: List<String> = emptyList(),
    // Image carousel images keyed by module uuid (PlpModuleDataLoader.emitImageCarousels).
    val imageCarouselStateMap: Map<String, List<VImageCarouselImageConfig>> = emptyMap(),
    // The categories of the category grid and carousel modules by category id (PlpModuleDataLoader.emitCategoryModules).
    val categories: Map<String, Any> = emptyMap(),
    // The Judge.me reviews of the page's product, which its review cards show; null while there are none.
    val judgeMeReviews: JudgeMeResponse? = null,
) {
    /** The constructor without the carousel map, as the decompiled Java callers build PageData. */
    constructor(
        recommendedListState: Map<ProductRecommendationKey, List<ProductState>>,
        wishlistItems: Map<String, List<ProductState>>,
        blogPostList: Map<String, List<BlogPost>>,
        imageGridStateMap: Map<String, List<VCustomImageGridItem>>,
        productState: ProductState?,
        optionsSelector: List<OptionsSelectorItem>,
        customer: Customer?,
        loyaltySummary: LoyaltySummaryResponse?,
        androidWallet: AndroidWalletResponse?,
        productBundle: ProductBundleState?,
        locale: Locale?,
        currency: String?,
        baseUrl: String?,
        productDiscount: List<String>,
        collectionDiscount: List<String>,
        globalDiscount: List<String>,
        upsells: List<String>,
        upsellRules: List<String>,
        blogGroups: List<String>,
    ) : this(
        recommendedListState, wishlistItems, blogPostList, imageGridStateMap, productState, optionsSelector,
        customer, loyaltySummary, androidWallet, productBundle, locale, currency, baseUrl, productDiscount,
        collectionDiscount, globalDiscount, upsells, upsellRules, blogGroups, emptyMap(),
    )
}
