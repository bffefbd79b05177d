/*
 * A tap on an Instagram post's media in the post overlay (kind 7): it opens the first product
 * tagged in the post, by id when it has one, else by handle; a post without products does nothing.
 */
package actions

import app.links.openProductPage
import instagram.ShoppableInstagramFragment
import instagrammodel.ShoppableInstagramPost

class PostClickAction(val kind: Int, val post: ShoppableInstagramPost, val fragment: ShoppableInstagramFragment) :
    () -> Unit {
    override fun invoke() {
        val product = post.products.firstOrNull() ?: return
        val productId = product.productId
        val handle = product.handle
        if (productId != null) {
            fragment.requireRouter().openProductPage(productId, null)
        } else if (handle != null) {
            fragment.requireRouter().showProductByHandle(handle)
        }
    }
}
