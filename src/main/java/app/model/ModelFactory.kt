/*
 * Maps a fixed integer code to a serializer accessor and calls that accessor only when invoked, so
 * each ModelFactory instance is a deferred supplier for one model type's serializer. The code is
 * the only state, and every invoke call runs the same branch again.
 */
package app.model

import M5.p_2
import Vp.e_2
import com.dorravex.model.api.product.Product
import com.dorravex.model.api.product.ProductBadges
import com.dorravex.model.api.product.ProductPage
import com.dorravex.model.api.product.ProductVariationConfig
import com.dorravex.model.api.product.SellingPlan
import com.dorravex.model.api.product.ShopifyMedia
import com.dorravex.model.api.search.SearchProductsList
import com.dorravex.model.api.wishlist.SyncWishlistRequest
import com.dorravex.model.config.AddressRulesConfig
import com.dorravex.model.config.Alignment
import com.dorravex.model.config.AttachmentsConfig
import com.dorravex.model.config.AttentiveConfig
import com.dorravex.model.config.AuthType
import com.dorravex.model.config.CarouselCollectionStyle
import com.dorravex.model.config.CartSlotItemTheme
import com.dorravex.model.config.CartTheme
import com.dorravex.model.config.CategoryStyle
import com.dorravex.model.config.CdmConfig
import com.dorravex.model.config.CdmService

class ModelFactory(val value: Int) : () -> Any? {

    /**
     * Codes 0 to 28 each pick one accessor. Any other value, negative or above 28, falls into else
     * and yields CdmService's serializer, so an out-of-range code never throws here.
     */
    override fun invoke(): Any? {
        return when(value) {
            // Types with several accessors take consecutive codes: 0 to 4 all select Product, 7 to
            // 11 ProductVariationConfig, 12 and 13 SellingPlan, and 18 and 19 AddressRulesConfig.
            0 -> Product.firstLazySerializer()
            1 -> Product.secondLazySerializer()
            2 -> Product.thirdLazySerializer()
            3 -> Product.fourthLazySerializer()
            4 -> Product.fifthLazySerializer()
            5 -> ProductBadges.lazySerializer()
            6 -> ProductPage.lazySerializer()
            7 -> ProductVariationConfig.firstLazySerializer()
            8 -> ProductVariationConfig.secondLazySerializer()
            9 -> ProductVariationConfig.thirdLazySerializer()
            10 -> ProductVariationConfig.fourthLazySerializer()
            11 -> ProductVariationConfig.fifthLazySerializer()
            12 -> SellingPlan.firstLazySerializer()
            13 -> SellingPlan.secondLazySerializer()
            14 -> ShopifyMedia.lazySerializer()
            // Code 15 alone calls e_2 directly with p_2's class and an empty annotation array,
            // instead of a type's own lazySerializer accessor.
            15 -> e_2(p_2::class, arrayOf<Annotation>())
            16 -> SearchProductsList.lazySerializer()
            17 -> SyncWishlistRequest.lazySerializer()
            18 -> AddressRulesConfig.firstLazySerializer()
            19 -> AddressRulesConfig.secondLazySerializer()
            20 -> Alignment.lazySerializer()
            21 -> AttachmentsConfig.lazySerializer()
            22 -> AttentiveConfig.lazySerializer()
            23 -> AuthType.lazySerializer()
            24 -> CarouselCollectionStyle.lazySerializer()
            25 -> CartSlotItemTheme.lazySerializer()
            26 -> CartTheme.lazySerializer()
            27 -> CategoryStyle.lazySerializer()
            28 -> CdmConfig.lazySerializer()
            else -> CdmService.lazySerializer()
        }
    }

}
