/*
 * Product lookups the product state mapper makes against the store config: which images a product
 * shows first on a screen, and whether its price is hidden. Images whose alt text matches the
 * screen's preferred image text come first, as the mapper orders media.
 */
package catalog

import app.config.VennConfig
import com.dorravex.model.api.product.Product
import com.dorravex.model.shared.ImageConfig
import com.dorravex.model.shared.ImagePreferenceContext
import com.dorravex.model.shared.ScreenOrigin

/**
 * The screen's alt-text preference wins, else the context's preferred image text, else the
 * collection-handle text (matched against comma-separated alt texts); with none, the product's
 * own image order.
 */
fun getProductImages(
    product: Product,
    imagePreferenceContext: ImagePreferenceContext,
    screenOrigin: ScreenOrigin,
    vennConfig: VennConfig,
): List<ImageConfig> {
    val altTextPreferences = vennConfig.infoConfig.imageAltTagPreferences
    val preferredAltText = when (screenOrigin) {
        ScreenOrigin.PDP -> altTextPreferences?.pdp
        ScreenOrigin.PLP -> altTextPreferences?.plp
        ScreenOrigin.CART -> altTextPreferences?.cart
        ScreenOrigin.ORDERS -> altTextPreferences?.orders
        ScreenOrigin.WISHLIST -> altTextPreferences?.wishlist
        else -> null
    } ?: imagePreferenceContext.altTextOfPreferredImages
    val collectionHandleAltText = imagePreferenceContext.altTextCollectionHandlePreferredImage
    return if (!preferredAltText.isNullOrEmpty()) {
        val (preferred, others) = product.images.partition { it.altText?.contains(preferredAltText) == true }
        preferred + others
    } else if (!collectionHandleAltText.isNullOrEmpty()) {
        val (preferred, others) = product.images.partition { image ->
            image.altText?.split(",")?.map { it.trim() }?.contains(collectionHandleAltText) == true
        }
        preferred + others
    } else {
        product.images
    }
}

/** A product carrying the store's wholesale price tag shows no retail price. */
fun Product.shouldHidePrice(vennConfig: VennConfig): Boolean {
    val wholesalePriceTag = vennConfig.infoConfig.wholesalePriceTag
    return !wholesalePriceTag.isNullOrEmpty() && wholesalePriceTag in tagsSeparated
}
