/*
 * Callback for a tap on a gallery page: the product, the page index, the media shown and the
 * gallery config, so the caller can open the full-screen gallery at that page.
 */
package app.gallery

import com.dorravex.model.api.product.ShopifyMedia
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.vlayout.VGallery

typealias OnGalleryImageClicked = (ProductState?, Int, List<ShopifyMedia>?, VGallery) -> Unit
