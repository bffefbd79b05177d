/*
 * Callback for a tap on a gallery page: the product (ProductState?), the page index (Int), the
 * media shown (List<ShopifyMedia>?) and the gallery config (VGallery), so the caller can open the
 * full-screen gallery at that page. Untyped like the gallery page content that calls it.
 */
package app.gallery

typealias OnGalleryImageClicked = (Any?, Any?, Any?, Any?) -> Any?
