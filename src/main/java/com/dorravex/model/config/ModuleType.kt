/*
 * The kinds of configurable module, each serialized by its own name (e.g. "VSpacer"). Decoding
 * goes through ModuleTypeSerializer, so a module type the app does not know becomes Unknown and the
 * module is skipped instead of failing the whole page.
 */
package com.dorravex.model.config

import com.dorravex.model.shared.EnumIgnoreUnknownSerializer
import kotlinx.serialization.Serializable

@Serializable(with = ModuleTypeSerializer::class)
enum class ModuleType {
    VSubModule,
    VCustomImageGrid,
    VImageCarousel,
    VSpacer,
    VTextBox,
    VWebView,
    VStackImage,
    VCategoriesCarousel,
    VCategoryGrid,
    VCategoryRow,
    VCountdown,
    VHorizontalStackButton,
    VSlidingButtonBar,
    VFixedWidthButton,
    VSingleVariationSelector,
    VDropdownVariationSelector,
    VQuantitySelector,
    VOptionsSelector,
    VSearchBar,
    VProductGrid,
    VProductNote,
    VProductPhotoGrid,
    VExpandingProductList,
    VRelatedProductsSelector,
    VProductPriceBar,
    VDoubleLabel,
    VRelatedProductsCarousel,
    VRelatedProductsGrid,
    VProductTagCarousel,
    VBlogPostCarousel,
    VImageWithPadding,
    VExpandingTextView,
    VProductInfoBar,
    VProductQuantityPicker,
    VProductRecommendations,
    VVideoPlayer,
    VExpandingWebView,
    VBookmarksRow,
    VProductRatings,
    VProductRelations,
    VDeliveryDateInfo,
    VGallery,
    VExpandingLinkList,
    VLoyaltyBarcodeCard,
    VLoyaltyPointsCalculator,
    VLoyaltyPointsSummary,
    VVirtualWalletCard,
    VLoyaltyRewardsCarousel,
    VLoyaltyCalculation,
    VSubscriptionSelector,
    VLoyaltyNextTierRequirements,
    VLoyaltyTierTitle,
    VLoyaltyTierImageLinks,
    VReviewCards,
    VProductTags,
    VProductBadge,
    VAddToCart,
    Unknown;
    companion object {
        @JvmStatic
        fun a(): kotlinx.serialization.KSerializer<*> = serializer()
    }
}

internal object ModuleTypeSerializer : EnumIgnoreUnknownSerializer<ModuleType>(
    ModuleType.entries.toTypedArray(),
    ModuleType.Unknown
)
