/*
 * Works out which configured page modules are visible for a product and loads the data each
 * visible module shows. Callers pass a module list and, often, the current product state. Each
 * emit* method picks the modules of its type and hands the loaded content to a callback supplied
 * by the caller. Results are keyed by the module's uuid, so the receiver can match data to
 * modules. Apart from the injected repositories, endpoint, config and preferences, the class holds
 * no state of its own, so its methods can be called in any order. The visibility filter also
 * preloads module and theme images, and the companion builds option-selector items from product
 * options and variations.
 */
package app.checkout.flow2

import app.blog.BlogRepository
import app.categories.CategoryRepository
import app.config.VennConfig
import endpoint.VennEndpoint
import app.helpers.ImagePreloader
import app.coroutines2.ShopableInstagramRepository
import app.loyalty.LoyaltyRepository
import productlist.CategoryRequest as ProductCategoryMapping
import pages.ProductPageType
import preferences.VennSharedPreferences
import venn.cache.ProductDetailsRepository
import venn.cache.VennProductCache
import recentlyviewed.RecentlyViewedRepository
import app.api.ext.toFlowWrapper as wrapResult
import app.api.getOrNull
import results.wrapResultList
import app.rules.ConditionEvaluator
import app.customer.ShopifyPreferences
import app.wishlist.WishlistRepository

import com.dorravex.model.api.blog.SortOrder
import com.dorravex.model.api.category.Category
import com.dorravex.model.api.product.Product
import com.dorravex.model.api.product.ProductVariationConfig
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.ModuleType
import com.dorravex.model.config.ProductConditionType
import com.dorravex.model.config.RecommendationTypes
import com.dorravex.model.config.VisibilityCondition
import com.dorravex.model.shared.OptionsSelectorItem
import com.dorravex.model.shared.OptionsSelectorItemValue
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductDiscountState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import com.dorravex.model.vlayout.BaseStyleButton
import com.dorravex.model.vlayout.OptionIdentifier
import com.dorravex.model.vlayout.VBlogPostCarousel
import com.dorravex.model.vlayout.VCategoriesCarousel
import com.dorravex.model.vlayout.VCategoryGrid
import com.dorravex.model.vlayout.VCategoryRow
import com.dorravex.model.vlayout.VCustomImageGrid
import com.dorravex.model.vlayout.VCustomImageGridItem
import com.dorravex.model.vlayout.VDeliveryDateInfo
import com.dorravex.model.vlayout.VExpandingProductList
import com.dorravex.model.vlayout.VHorizontalStackButton
import com.dorravex.model.vlayout.VImageCarousel
import com.dorravex.model.vlayout.VImageCarouselImageConfig
import com.dorravex.model.vlayout.VImageWithPadding
import com.dorravex.model.vlayout.VLoyaltyBarcodeCard
import com.dorravex.model.vlayout.VLoyaltyNextTierRequirements
import com.dorravex.model.vlayout.VLoyaltyTierImageLinks
import com.dorravex.model.vlayout.VProductGrid
import com.dorravex.model.vlayout.VProductPhotoGrid
import com.dorravex.model.vlayout.VProductRecommendations
import com.dorravex.model.vlayout.VRelatedProductsGrid
import com.dorravex.model.vlayout.VSearchBar
import com.dorravex.model.vlayout.VStackImage
import com.dorravex.model.vlayout.VSubscriptionSelector
import com.dorravex.model.vlayout.VVirtualWalletCard

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

import timber.log.Timber

/**
 * Holds no mutable fields. Every method reads from the injected dependencies on each call, so
 * repeated calls reflect the current cache, preferences and config.
 */
class PlpModuleDataLoader(
    private val vennApiEndpoint: VennEndpoint,
    val productsRepository: VennProductCache,
    val recentlyViewedRepository: RecentlyViewedRepository,
    private val categoriesRepository: CategoryRepository,
    private val wishlistRepository: WishlistRepository,
    private val shopableInstagramRepository: ShopableInstagramRepository,
    private val blogsRepository: BlogRepository,
    private val vennConfig: VennConfig,
    private val vennSharedPreferences: VennSharedPreferences,
    private val shopifySharedPreferences: ShopifyPreferences,
    private val productDetailsRepository: ProductDetailsRepository,
    val loyaltyRepository: LoyaltyRepository,
    private val imagePreloader: ImagePreloader,
) {

    /**
     * Always returns a single-entry map from carouselId to the resolved images, and the list may
     * be empty. The branches are checked in order, so explicit images win over any
     * productAttribute. An unrecognised productAttribute, or a null productState, gives an empty
     * list.
     */
    suspend fun resolveCarouselImages(
        carouselId: String,
        carouselAttributes: VImageCarousel,
        productState: ProductState?,
    ): Map<String, List<VImageCarouselImageConfig>> {
        val carouselImagesAndLinks = mutableListOf<VImageCarouselImageConfig>()

        when {
            carouselAttributes.images.isNotEmpty() -> {
                // Each image is paired by index with a link. If links is null or shorter than
                // images, the unmatched images get a NONE link: with 3 images and 1 link, images 2
                // and 3 are unlinked. A missing imageWidth becomes 0.
                repeat(carouselAttributes.images.size) { index ->
                    carouselImagesAndLinks.add(
                        VImageCarouselImageConfig(
                            imageWidth = carouselAttributes.imageWidth ?: 0,
                            linkConfig = carouselAttributes.links?.getOrNull(index)
                                ?: LinkConfig(type = LinkConfigType.NONE),
                            imageUrl = carouselAttributes.images.getOrNull(index).orEmpty(),
                        ),
                    )
                }
            }

            // With a selected border style, every related product is listed and the current
            // product is flagged as selected. Without one, the current product is left out. For
            // related ids [A, B] with current product A, the first case gives A (selected) and B,
            // and the second gives only B.
            carouselAttributes.productAttribute == "relatedProducts" -> {
                productState?.relatedProductIds?.forEach { product ->
                    if (carouselAttributes.selectedBorderStyle != null) {
                        carouselImagesAndLinks.add(
                            VImageCarouselImageConfig(
                                imageWidth = carouselAttributes.imageWidth ?: 0,
                                linkConfig = LinkConfig(type = LinkConfigType.Product, payload = product.productId),
                                imageUrl = product.image,
                                isSelected = productState.id == product.productId,
                            ),
                        )
                    } else {
                        if (productState.id != product.productId) {
                            carouselImagesAndLinks.add(
                                VImageCarouselImageConfig(
                                    imageWidth = carouselAttributes.imageWidth ?: 0,
                                    linkConfig = LinkConfig(type = LinkConfigType.Product, payload = product.productId),
                                    imageUrl = product.image,
                                ),
                            )
                        }
                    }
                }
            }

            carouselAttributes.productAttribute == "relatedCategory" -> {
                // Each product of the loaded collection becomes an image linked to its product; a
                // failed load leaves the carousel empty.
                productState?.relatedCategoryId?.let { relatedCategoryId ->
                    fetchCollectionProducts(relatedCategoryId)
                        .first().getOrNull()?.forEach { product ->
                            carouselImagesAndLinks.add(
                                VImageCarouselImageConfig(
                                    imageWidth = carouselAttributes.imageWidth ?: 0,
                                    linkConfig = LinkConfig(type = LinkConfigType.Product, payload = product.id),
                                    imageUrl = product.images.firstOrNull()?.url.orEmpty(),
                                ),
                            )
                        }
                }
            }

            // The metafield value is split on commas with no trimming, so "a.jpg, b.jpg" yields a
            // second URL that starts with a space. A blank value still yields one entry with an
            // empty URL, because split never returns an empty list.
            carouselAttributes.productAttribute == "metafieldImages" -> {
                val metaFieldValue = productState?.getValueByMetaFieldKey(carouselAttributes.imagesMetafieldKey.orEmpty())
                metaFieldValue?.split(",")?.let { images ->
                    if (images.isNotEmpty()) {
                        images.forEach { image ->
                            carouselImagesAndLinks.add(
                                VImageCarouselImageConfig(
                                    imageWidth = carouselAttributes.imageWidth ?: 0,
                                    linkConfig = LinkConfig(type = LinkConfigType.NONE),
                                    imageUrl = image,
                                ),
                            )
                        }
                    }
                }
            }
        }

        // Wrapping the list in a map lets callers merge results from several carousels by uuid.
        return mapOf(carouselId to carouselImagesAndLinks)
    }

    /**
     * Emits once per VImageCarousel module, in list order. There is no try/catch, so a failed cast
     * or load stops the remaining carousels.
     */
    suspend fun emitImageCarousels(
        modules: List<ModuleConfig>,
        productState: ProductState?,
        emit: suspend (Map<String, List<VImageCarouselImageConfig>>) -> Unit,
    ) {
        modules.filter { it.moduleType == ModuleType.VImageCarousel }.forEach { module ->
            val carouselAttributes = module.newAttributes as VImageCarousel
            val carouselImagesAndLinks = resolveCarouselImages(
                module.uuid,
                carouselAttributes,
                productState
            )
            emit(carouselImagesAndLinks)
        }
    }

    /**
     * Only VBlogPostCarousel modules that have a blogCategory produce output. The category is used
     * as both the list key and the article route key, and posts are requested in descending order.
     */
    suspend fun emitBlogPostCarousels(
        modules: List<ModuleConfig>,
        emit: suspend (String, Int, Any?) -> Unit,
    ) {
        modules.forEach { module ->
            if (module.moduleType == ModuleType.VBlogPostCarousel) {
                val carouselAttributes = module.newAttributes as VBlogPostCarousel
                // Each module is wrapped on its own, so a failed fetch is logged and the loop
                // carries on with the next carousel.
                try {
                    carouselAttributes.blogCategory?.let { category ->
                        val response = blogsRepository.fetchPostList(
                            blogId = category,
                            tag = category,
                            sort = SortOrder.DESC,
                            cursor = "",
                        )
                        // The full response is emitted as is, untrimmed, with numberOfPosts passed
                        // alongside it.
                        emit(module.uuid, carouselAttributes.numberOfPosts, response)
                    }
                } catch (e: Exception) {
                    Timber.d(e)
                }
            }
        }
    }

    /**
     * Looks up the category by id and hands it to the product cache through a
     * ProductCategoryMapping. The result is used as a flow whose first value shows whether any
     * products are cached.
     */
    suspend fun loadCategoryProducts(categoryId: String) =
        productsRepository.observeProducts(ProductCategoryMapping(categoriesRepository.fetchCategoryById(categoryId)))

    suspend fun emitCategoryModules(
        modules: List<ModuleConfig>,
        emit: suspend (String, Flow<*>) -> Unit,
    ) {
        // Covers both category grids and category carousels. Each module has its own try, so one
        // failing category lookup does not block the others.
        modules.filter { it.moduleType in listOf(ModuleType.VCategoryGrid, ModuleType.VCategoriesCarousel) }
            .takeIf { it.isNotEmpty() }
            ?.forEach { module ->
                try {
                    // The two module types store their ids under different attributes: grids use
                    // categoryPairIds and carousels use categoryIds.
                    val categoryIds = when (module.moduleType) {
                        ModuleType.VCategoryGrid -> (module.newAttributes as VCategoryGrid).categoryPairIds
                        ModuleType.VCategoriesCarousel -> (module.newAttributes as VCategoriesCarousel).categoryIds
                        else -> null
                    }
                    if (categoryIds != null) {
                        emit(module.uuid, fetchCategoryPairs(categoryIds))
                    }
                } catch (e: Exception) {
                    Timber.d(e)
                }
            }
    }

    /**
     * Loads all the given categories in one repository call and wraps the result for the emit
     * callback.
     */
    suspend fun fetchCategoryPairs(categoryIds: List<String>) =
        categoriesRepository.loadCategories(categoryIds).wrapResultList()

    suspend fun fetchCategoryName(categoryId: String): String? =
        categoriesRepository.fetchCategoryById(categoryId).name

    suspend fun fetchProductInfo(
        productHandle: String,
        categoryHandle: String,
    ) = run {
        // Removes "/products/" wherever it occurs, so both "/products/red-shoe" and "red-shoe" are
        // sent as "red-shoe".
        val sanitizedHandle = productHandle.replace("/products/", "")
        vennApiEndpoint.api.fetchProductByHandle(
            sanitizedHandle,
            categoryHandle,
        ).wrapResult()
    }

    suspend fun emitReviewCards(
        modules: List<ModuleConfig>,
        handle: String,
        categoryHandle: String,
        emit: suspend (Flow<*>) -> Unit,
    ) {
        // Emits once per VReviewCards module. Every module uses the same handle, so two
        // review-card modules trigger two identical fetches.
        modules.filter { it.moduleType == ModuleType.VReviewCards }.forEach { _ ->
            val wrap = fetchProductInfo(
                productHandle = handle,
                categoryHandle = categoryHandle,
            )
            emit(wrap)
        }
    }

    suspend fun emitBookmarksRow(
        modules: List<ModuleConfig>,
        emit: suspend (String?, Flow<*>) -> Unit,
    ) {
        // Emitted even when no bookmarks row is configured
        val uuid = modules.firstOrNull { it.moduleType == ModuleType.VBookmarksRow }?.uuid
        // The uuid is null when no VBookmarksRow module is present, yet the wishlist flow is still
        // passed to the callback.
        emit(uuid, wishlistRepository.wishlistItemsFlow)
    }

    suspend fun loadFirstProductFlow(): Flow<Product?> {
        // The filter accepts every product, so this only checks whether the cache holds anything.
        // If it is empty, an initial product fetch runs before the flow is built.
        if (productsRepository.filterCachedProducts { true }.firstOrNull() == null) {
            vennApiEndpoint.fetchInitialProducts()
        }
        // The flow is cold and reads the cache only when collected. It therefore returns whatever
        // is cached at that moment, and that may still be null.
        return flow {
            emit(productsRepository.filterCachedProducts { true }.firstOrNull())
        }
    }

    /**
     * Matches prefixes with contains, not startsWith. With prefixes ["style:", "fit:"] and tags
     * ["style:boho", "fit:slim", "sale"], the kept tags are ["style:boho", "fit:slim"]. A null
     * product, empty prefixes or no matching tag all lead to the empty-list flow.
     */
    suspend fun fetchProductsByTags(
        tagPrefixes: List<String>,
        product: Product?,
    ): Flow<*> {
        val formattedTags = product?.tagsSeparated
            // keep tags that contain one of the non-blank prefixes
            ?.filter { tag ->
                tagPrefixes.any { prefix -> !prefix.isBlank() && tag.contains(prefix) }
            }

        // special case where there is just one tag to be fetched
        if (formattedTags != null && formattedTags.size == 1) {
            // A single matching tag goes unstripped to the single-tag endpoint. For
            // ["style:boho"], the full "style:boho" is sent.
            return vennApiEndpoint.fetchProductsByTag(formattedTags.first())
        }

        // strip the first prefix from each matching tag
        val strippedTags = formattedTags?.map { tag ->
            tag.replace(tagPrefixes.first(), "")
        }
        if (strippedTags.isNullOrEmpty()) {
            return flow { emit(emptyList<Product>()) }
        }
        return vennApiEndpoint.api.fetchProductsByTags(strippedTags.joinToString(","))
            .wrapResult()
    }

    /**
     * Loads products for a collection handle through the endpoint and wraps the list for
     * collection as a flow.
     */
    suspend fun fetchCollectionProducts(collectionHandle: String) =
        vennApiEndpoint.fetchCollectionProducts(collectionHandle, 20, null).wrapResultList()

    /**
     * placementId may be null and is passed through unchanged. Related and Complementary
     * recommendations both use this call.
     */
    suspend fun fetchProductRecommendations(
        productId: String,
        placementId: String?
    ) =
        vennApiEndpoint.api.fetchProductRecommendations(productId, placementId)
            .wrapResult()

    /**
     * Returns the modules that pass every check, in their original order, and preloads their
     * images as a side effect. A module must pass its visibility condition, page type, product
     * conditions and logic group. A null productState is allowed: product-based checks then fall
     * back to the defaults shown per condition.
     */
    suspend fun filterVisibleModules(
        modules: List<ModuleConfig>,
        productState: ProductState?,
    ): List<ModuleConfig> {
        val product = productState?.product
        // The first matching case wins. A product tagged "madeToOrder" is MadeToOrder even in a
        // drop store. In a drop store, a product with any in-stock variation is Open even if it is
        // also tagged "closed". With no product, the page type is null.
        val productPageType: ProductPageType? = productState?.product?.let { stateProduct ->
            when {
                stateProduct.tagsSeparated.any { it == "madeToOrder" } -> ProductPageType.MadeToOrder
                stateProduct.isPreview(vennConfig.infoConfig) -> ProductPageType.Preview
                stateProduct.tagsSeparated.any { it == "griptape-offer" } -> ProductPageType.GripTapeOffer
                vennConfig.infoConfig.isDropStore && stateProduct.firstVariationInStock != null -> ProductPageType.Open
                vennConfig.infoConfig.isDropStore && stateProduct.tagsSeparated.any { it == "closed" } ->
                    ProductPageType.Closed
                vennConfig.infoConfig.isDropStore && stateProduct.tagsSeparated.any { it == "upcoming" } ->
                    ProductPageType.Upcoming
                else -> ProductPageType.Product
            }
        }
        val customer = vennSharedPreferences.customer
        // Never set, so subscription selector conditions always hide the module
        val selectedVariation: ProductVariationConfig? = null
        val visibleModules = ArrayList<ModuleConfig>()

        for (module in modules) {
            val isVisibleByCondition = when (module.visibilityCondition) {
                // With no product, HasSoldOutVariant and OutOfStock count as visible, but InStock
                // counts as hidden. A variation is sold out only when its quantity is exactly 0.
                VisibilityCondition.HasSoldOutVariant -> product?.variations?.any { it.quantity == 0 } ?: true
                VisibilityCondition.OutOfStock -> product?.isOutOfStock(vennConfig.infoConfig) ?: true
                VisibilityCondition.InStock -> product?.isOutOfStock(vennConfig.infoConfig) == false
                VisibilityCondition.HasRelatedCategory -> product?.relatedCategory != null
                VisibilityCondition.HasRelatedProducts -> {
                    val relatedProducts = product?.relatedProducts
                    // Related [self] hides the module, [self, other] shows it, and a null list or
                    // null product shows it.
                    if (product != null && relatedProducts != null && relatedProducts.size == 1) {
                        // a single related product that is the product itself does not count
                        relatedProducts.first().productId != product.id
                    } else {
                        relatedProducts?.isNotEmpty() ?: true
                    }
                }
                // Reads the wishlist, recently viewed items and login state as they are at call
                // time, so the result can change between calls even for the same product.
                VisibilityCondition.HasWishlistItems -> wishlistRepository.getWishlistItems().isNotEmpty()
                VisibilityCondition.LoggedIn -> shopifySharedPreferences.isLoggedIn()
                VisibilityCondition.LoggedOut -> !shopifySharedPreferences.isLoggedIn()
                VisibilityCondition.HasSellingPlans -> {
                    if (module.moduleType == ModuleType.VSubscriptionSelector && selectedVariation != null) {
                        val selector = module.newAttributes as VSubscriptionSelector
                        selectedVariation.sellingPlans.isNotEmpty() || selector.oneTimeProductOverride != null
                    } else {
                        false
                    }
                }
                VisibilityCondition.HasRecentlyViewed -> recentlyViewedRepository.fetchRecentlyViewed().isNotEmpty()
                VisibilityCondition.CustomerTags -> {
                    // Visible when the customer shares at least one tag with the configured list.
                    // No customer, no tags or no configured list all hide the module.
                    vennSharedPreferences.customer?.tags?.takeIf { it.isNotEmpty() }?.let { tags ->
                        vennConfig.infoConfig.visibilityConditionCustomerTags?.any { tags.contains(it) }
                    } ?: false
                }
                VisibilityCondition.Discounted -> {
                    // Only an OriginalPrice carrying a Discounted state counts. Any other price
                    // state hides the module.
                    val price = productState?.currentPrice as? PriceState.OriginalPrice
                    price?.discountState is ProductDiscountState.Discounted
                }
                VisibilityCondition.IsNew -> productState?.isNew == true
                // Compared against the module's own condition value. Without a customer,
                // HasCustomerTag hides the module and NotHasCustomerTag shows it.
                VisibilityCondition.HasCustomerTag ->
                    customer?.tags?.any { it == module.visibilityConditionValue } ?: false
                VisibilityCondition.NotHasCustomerTag ->
                    customer?.tags?.none { it == module.visibilityConditionValue } ?: true
                // Shows the module only when its condition value is exactly "android".
                VisibilityCondition.Platform -> module.visibilityConditionValue == "android"
                else -> true
            }

            val logicGroup = module.logicGroup
            // Evaluated for every module that has a logic group, even one already hidden by an
            // earlier check. This also reloads the recently viewed list for each such module.
            val matchesLogicGroup = if (logicGroup != null) {
                val currentCustomer = vennSharedPreferences.customer
                val infoConfig = vennConfig.infoConfig
                ConditionEvaluator.evaluateGroup(
                    logicGroup,
                    currentCustomer,
                    productState,
                    infoConfig,
                    recentlyViewedRepository.fetchRecentlyViewed(),
                )
            } else {
                true
            }

            // A null or empty pageType list matches every page. Otherwise the computed page type
            // must be in the list, so with no product the page type is null and never matches.
            val matchesPageType = if (module.pageType.isNullOrEmpty()) {
                true
            } else {
                module.pageType?.any { it == productPageType?.value } == true
            }

            // The product conditions are skipped when there is no product. Otherwise all of them
            // must hold, and an empty list passes.
            val isVisible = isVisibleByCondition && matchesPageType && run {
                if (product == null) {
                    true
                } else {
                    val productConditions = module.productConditions
                    productConditions.isEmpty() || productConditions.all { condition ->
                        when (condition.type) {
                            ProductConditionType.TAG -> product.tagsSeparated.contains(condition.value)
                            ProductConditionType.CustomerTag ->
                                vennSharedPreferences.customer?.tags?.contains(condition.value) == true
                            ProductConditionType.HideIfContainsMetafieldKey ->
                                product.metaFields?.firstOrNull { it.key == condition.value } == null
                            ProductConditionType.DisplayIfContainsMetafieldKey ->
                                product.metaFields?.firstOrNull { it.key == condition.value } != null
                            ProductConditionType.HideIfContainsTag -> !product.tagsSeparated.contains(condition.value)
                            ProductConditionType.ShowIfContainsMetafieldValue ->
                                product.metaFields?.firstOrNull { it.key == condition.key }?.value == condition.value
                            // The value is parsed as a minimum count: "3" hides a product with 2
                            // variations. A missing or non-numeric value passes.
                            ProductConditionType.MinimumVariantCountThreshold ->
                                condition.value?.toIntOrNull()?.let { product.variations.size >= it } ?: true
                            // Passes only when the product has a non-empty relation list under the
                            // named key.
                            ProductConditionType.ShowIfContainsProductRelation ->
                                !product.productRelations?.get(condition.value).isNullOrEmpty()
                            ProductConditionType.RequiresImageGallery ->
                                product.imageGalleries?.get(condition.value) != null
                            // Requires the product type to equal the condition value exactly. A
                            // product with no type fails.
                            ProductConditionType.DisplayIfEqualProductType -> {
                                val productType = product.productType
                                productType != null && productType == condition.value
                            }
                            else -> true
                        }
                    }
                }
            } && matchesLogicGroup

            if (isVisible) {
                visibleModules.add(module)
            }
        }

        // Collects image URLs from visible modules only, so hidden modules are never preloaded.
        // Null URLs are dropped, and modules without images add nothing.
        val moduleImageUrls = visibleModules.flatMap { module ->
            when (val attributes = module.newAttributes) {
                is VHorizontalStackButton -> {
                    // A stack button contributes its single imageUrl plus every entry in its
                    // images list.
                    val button: BaseStyleButton = attributes
                    val images = button.images.takeIf { it.isNotEmpty() }?.toTypedArray() ?: emptyArray()
                    listOfNotNull(button.imageUrl, *images)
                }
                is VImageWithPadding -> listOfNotNull(attributes.imageUrl, attributes.webpUrl)
                is VImageCarousel -> attributes.images.ifEmpty { emptyList() }
                is VCustomImageGrid -> attributes.imageUrls.ifEmpty { emptyList() }
                is VStackImage -> attributes.images.ifEmpty { emptyList() }
                is VVirtualWalletCard -> listOfNotNull(attributes.image?.url)
                is VLoyaltyTierImageLinks -> attributes.tier.mapNotNull { it.value.image?.url }
                is VLoyaltyBarcodeCard -> listOfNotNull(attributes.backgroundImage?.url)
                is VLoyaltyNextTierRequirements -> listOfNotNull(attributes.image?.url)
                is VDeliveryDateInfo -> listOfNotNull(attributes.image?.url)
                is VSearchBar -> listOfNotNull(attributes.searchIconUrl)
                is VRelatedProductsGrid -> listOfNotNull(attributes.productImage?.url)
                else -> emptyList()
            }
        }
        // Runs on every call, even when the list is empty.
        imagePreloader.preload(moduleImageUrls)

        // icons of the sticky call to action on the product page
        val themeImageUrls = ArrayList<String>()
        vennConfig.themeConfig.productPageTheme?.smartStickyCta?.let { smartStickyCta ->
            smartStickyCta.ctaIcon?.let { ctaIcon ->
                ctaIcon.wishlistDetails?.theme?.image?.url?.let { themeImageUrls.add(it) }
                ctaIcon.inWishlistDetails?.theme?.image?.url?.let { themeImageUrls.add(it) }
                ctaIcon.shareDetails?.theme?.image?.url?.let { themeImageUrls.add(it) }
            }
            smartStickyCta.ctaMap?.forEach { ctaState ->
                ctaState.theme?.image?.url?.let { themeImageUrls.add(it) }
            }
        }
        imagePreloader.preload(themeImageUrls)
        // Returned after both preload calls, in the same order as the input.
        return visibleModules
    }

    /**
     * Fetches a single product by handle through the endpoint and wraps the response.
     */
    suspend fun fetchProductByHandle(handle: String) =
        vennApiEndpoint.api.fetchProduct(handle)
            .wrapResult()

    /**
     * Prefers shareUrl and falls back to storeUrl. The handle is appended with no separator, so it
     * must begin with "/" for the path to be separate from the host.
     */
    fun buildShareUrl(handle: String?): String {
        val storeUrl = vennConfig.infoConfig.shareUrl ?: vennConfig.infoConfig.storeUrl
        return ("https://" + storeUrl + handle)
    }

    /**
     * For each VCustomImageGrid, the first source that applies is used: explicit image URLs, then
     * Instagram posts when both a service and a username are set, then a named image gallery from
     * the product state. Otherwise nothing is emitted.
     */
    suspend fun emitCustomImageGrids(
        modules: List<ModuleConfig>,
        state: ProductState?,
        emit: suspend (Map<String, List<VCustomImageGridItem>>) -> Unit,
    ) {
        modules.forEach { module ->
            if (module.moduleType != ModuleType.VCustomImageGrid) return@forEach
            val typedAttributes = module.newAttributes as VCustomImageGrid
            when {
                typedAttributes.imageUrls.isNotEmpty() -> {
                    emit(mapOf(module.uuid to typedAttributes.generateCustomImageGridList()))
                }

                typedAttributes.instagramService != null &&
                        typedAttributes.instagramServiceUsername != null -> {
                    val posts = shopableInstagramRepository.fetchPosts(
                        typedAttributes.instagramServiceUsername!!,
                        typedAttributes.instagramService!!,
                        0,
                    )
                    // The grid size sets the number of posts: a 3 by 2 grid takes the first 6. A
                    // post without an image URL becomes an empty string, and a null post list
                    // emits nothing.
                    val imageCount = typedAttributes.xImages * typedAttributes.yImages
                    posts?.take(imageCount)
                    posts?.take(imageCount)
                        ?.map { VCustomImageGridItem(imageUrl = it.imageUrl ?: "") }
                        ?.let {
                            emit(mapOf(module.uuid to it))
                        }
                }

                typedAttributes.imageGalleryName != null -> {
                    // A missing state or gallery name match emits nothing for this module. Gallery
                    // items keep both their image URL and text.
                    state?.imageGalleries?.get(typedAttributes.imageGalleryName)
                        ?.map {
                            VCustomImageGridItem(imageUrl = it.imageUrl, text = it.text)
                        }
                        ?.let {
                            emit(mapOf(module.uuid to it))
                        }
                }

                else -> {}
            }
        }
    }

    /**
     * A productRelation together with a product takes priority over the recommendation type. The
     * method then returns, even if the relation is missing and nothing is emitted. Otherwise the
     * type selects the source. The third callback argument carries a category name only for the
     * Category type.
     */
    suspend fun emitProductModules(
        name: String,
        types: RecommendationTypes?,
        categoryId: String? = null,
        product: Product?,
        placementId: String? = null,
        tagPrefixes: List<String>? = null,
        productRelation: String? = null,
        emit: (String, Flow<*>, String?) -> Unit,
    ) {
        // The relation's product ids are joined with commas and requested inside a flow builder,
        // so the request runs only when the receiver collects the flow.
        if (productRelation != null && product != null) {
            product.productRelations?.get(productRelation)?.let { relations ->
                val productIds = relations.mapNotNull { it.productId }
                emit(
                    name,
                    flow {
                        emitAll(vennApiEndpoint.api.fetchProductsByTags(productIds.joinToString(",")).wrapResult())
                    },
                    null,
                )
            }
            return
        }

        when (types) {
            // The recently viewed list is read when the flow is collected, not when it is emitted.
            RecommendationTypes.RecentlyViewed -> {
                emit(name, flow { this.emit(recentlyViewedRepository.fetchRecentlyViewed()) }, null)
            }

            // Does nothing without a categoryId. first() suspends until the cached flow emits its
            // first list. If that list is empty, products are fetched directly and wrapped in a
            // one-value flow. Either way, the category name is looked up separately for the
            // callback.
            RecommendationTypes.Category -> {
                if (categoryId != null) {
                    val categoryProducts = loadCategoryProducts(categoryId)
                    if (categoryProducts.first().isEmpty()) {
                        // nothing cached yet, load the category products directly
                        val loadedProducts = flowOf(productsRepository.fetchCategoryProducts(categoryId))
                        emit(name, loadedProducts, fetchCategoryName(categoryId))
                    } else {
                        emit(name, categoryProducts, fetchCategoryName(categoryId))
                    }
                }
            }

            // collectLatest runs the whole upstream flow here, emitting a new one-value flow for
            // each value. The call suspends until that upstream completes. Null tagPrefixes emit
            // nothing.
            RecommendationTypes.ProductTag -> {
                if (tagPrefixes != null) {
                    fetchProductsByTags(tagPrefixes, product).collectLatest {
                        emit(name, flowOf(it), null)
                    }
                }
            }

            // A Category is built from the product's related category and cached, and the cache
            // flow is emitted. Nothing is emitted without a product or related category.
            RecommendationTypes.RelatedCategory -> {
                product?.relatedCategory?.let { relatedCategory ->
                    emit(
                        name,
                        productsRepository.observeProducts(ProductCategoryMapping(Category(relatedCategory))), null,
                    )
                }
            }

            // Both types use the same recommendations call with the given placementId. Like Tags,
            // this collects upstream here and emits a one-value flow per result.
            RecommendationTypes.RecommendedShopify, RecommendationTypes.ShopifyLocal -> {
                product?.id?.let { productId ->
                    fetchProductRecommendations(productId, placementId).collectLatest {
                        emit(name, flowOf(it), null)
                    }
                }
            }

            // The shop-the-look ids are joined with commas and fetched lazily inside the flow
            // builder, like the relation case.
            RecommendationTypes.ShopTheLook -> {
                product?.shopTheLookProductIds?.let { shopTheLookProductIds ->
                    emit(
                        name,
                        flow {
                            emitAll(
                                vennApiEndpoint.api.fetchProductsByTags(shopTheLookProductIds.joinToString(","))
                                    .wrapResult()
                            )
                        },
                        null,
                    )
                }
            }

            else -> {
            }
        }
    }

    /**
     * Handles modules one at a time. A Tags or Related lookup that suspends while collecting
     * therefore delays every module after it. Module types not listed are skipped.
     */
    suspend fun emitProductRecommendations(
        modules: List<ModuleConfig>,
        product: Product?,
        emit: (String, Flow<*>, String?) -> Unit,
    ) {
        modules.forEach { module ->
            when (module.moduleType) {
                ModuleType.VProductRecommendations -> {
                    val recommendation = module.newAttributes as VProductRecommendations
                    this.emitProductModules(
                        name = module.uuid,
                        types = recommendation.recommendationType,
                        product = product,
                        placementId = recommendation.placementId,
                        tagPrefixes = recommendation.tagPrefixes,
                        productRelation = recommendation.productRelation,
                        emit = emit,
                    )
                }

                // A grid with no recommendation type is treated as Category. Tag prefixes are not
                // passed, so a grid set to Tags emits nothing.
                ModuleType.VProductGrid -> {
                    val productGrid = (module.newAttributes as VProductGrid)
                    this.emitProductModules(
                        name = module.uuid,
                        types = productGrid.recommendationType ?: RecommendationTypes.Category,
                        categoryId = productGrid.categoryId,
                        product = product,
                        placementId = productGrid.placementId,
                        productRelation = productGrid.productRelation,
                        emit = emit,
                    )
                }

                // The handle "recentlyViewed" selects the recently viewed list. Any other handle
                // is used as a category id, and a null handle skips the row.
                ModuleType.VCategoryRow -> {
                    (module.newAttributes as VCategoryRow).categoryId?.let { collectionHandle ->
                        val type: RecommendationTypes = when {
                            collectionHandle == "recentlyViewed" ->
                                RecommendationTypes.RecentlyViewed

                            else -> RecommendationTypes.Category
                        }
                        this.emitProductModules(
                            name = module.uuid,
                            types = type,
                            categoryId = collectionHandle,
                            product = product,
                            emit = emit,
                        )
                    }
                }

                // Only the type is passed, so a photo grid set to Category has no category id and
                // emits nothing.
                ModuleType.VProductPhotoGrid -> {
                    val types = (module.newAttributes as VProductPhotoGrid).recommendationType
                    if (types != null) {
                        this.emitProductModules(
                            name = module.uuid,
                            types = types,
                            product = product,
                            emit = emit,
                        )
                    }
                }

                // Passes the placement id so that Related and Complementary types can use it.
                // Modules without a type are skipped.
                ModuleType.VExpandingProductList -> {
                    val expandingProductList = (module.newAttributes as VExpandingProductList)
                    expandingProductList.recommendationType?.let {
                        this.emitProductModules(
                            name = module.uuid,
                            types = it,
                            product = product,
                            placementId = expandingProductList.placementId,
                            emit = emit,
                        )
                    }
                }

                else -> {
                }
            }
        }
    }

    /**
     * Hands on the flow of the Judge.me reviews of [productId] for the page [modules]; [productUrl]
     * is the product's page, which the reviews belong to.
     */
    suspend fun fetchReviews(
        modules: List<ModuleConfig>,
        productUrl: String?,
        productId: String,
        emit: suspend (Flow<com.dorravex.model.api.product.JudgeMeResponse>) -> Unit,
    ) {
        emit(productDetailsRepository.getProductReviews(productId))
    }

    companion object {

        /**
         * Returns null when the product has no options or no variations are given. Otherwise it
         * builds one item per option, in option order.
         */
        @JvmStatic
        fun buildOptionsSelectorItemsFor(
            productState: ProductState?,
            variations: List<ProductVariationState>,
        ): ArrayList<OptionsSelectorItem>? {
            if (productState?.options.isNullOrEmpty() || variations.isEmpty()) return null
            val result = ArrayList<OptionsSelectorItem>()
            productState?.options?.forEachIndexed { index, option ->
                val values = ArrayList<OptionsSelectorItemValue>()
                // A value is in stock when any given variation that has an option with that exact
                // value is in stock. Any option slot is checked, not just this one. For Size [S,
                // M] with an in-stock S variation and an out-of-stock M variation, S is in stock
                // and M is not.
                option.values.forEach { value ->
                    val matchingVariations = ArrayList<ProductVariationState>()
                    variations.forEach {
                        if (it.options.any { opt -> opt.value == value }) {
                            matchingVariations.add(it)
                        }
                    }
                    val isInStock = if (matchingVariations.isNotEmpty()) {
                        matchingVariations.any { it.isInStock }
                    } else {
                        false
                    }
                    values.add(OptionsSelectorItemValue(value, isInStock))
                }
                val optionName = option.name
                // zip stops at the shorter list, so values without a hex code are missing from the
                // color map.
                val colorsMap = option.values.zip(option.hexCodes).toMap()
                val firstVariationForOption = LinkedHashMap<String, ProductVariationState>()
                for (value in option.values) {
                    // Searches productState.variations, not the variations argument, and matches
                    // when the value equals a variation's option value, so "XL" does not match an
                    // option "L". With no match it falls back to the first variation,
                    // and that throws if the product has no variations.
                    val found = productState.variations.firstOrNull { variation ->
                        variation.options.any {
                            value == it.value
                        }
                    } ?: productState.variations.first()
                    firstVariationForOption[value] = found
                }
                // Only the first three options get distinct identifiers. Any later option reuses
                // Option1.
                val identifier = when (index) {
                    0 -> OptionIdentifier.Option1
                    1 -> OptionIdentifier.Option2
                    2 -> OptionIdentifier.Option3
                    else -> OptionIdentifier.Option1
                }
                result.add(
                    OptionsSelectorItem(
                        optionName = optionName,
                        optionHexCode = colorsMap,
                        optionValues = values,
                        optionDisplayDetails = firstVariationForOption,
                        optionIdentifier = identifier,
                    )
                )
            }
            return result
        }
    }
}
