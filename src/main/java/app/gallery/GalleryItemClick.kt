/*
 * A tap on a gallery page (ComposeScreenContent kind 3): hands the product, the page index, the
 * list shown (media or images) and the gallery config to the gallery's click callback. Built with
 * the callback first on a media page and with the product first on an image page.
 */
package app.gallery

import app.functions.ComposableFunction4
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.vlayout.VGallery

class GalleryItemClick(
    private val onClick: ComposableFunction4,
    private val productState: ProductState?,
    private val index: Int,
    private val items: List<*>?,
    private val gallery: VGallery,
) : () -> Unit {
    constructor(productState: ProductState?, onClick: ComposableFunction4, index: Int, items: List<*>?, gallery: VGallery) :
        this(onClick, productState, index, items, gallery)

    override fun invoke() {
        onClick(productState, index, items, gallery)
    }
}
