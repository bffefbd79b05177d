/*
 * A bound reference to one AppNavigator method, handed to the basket screen as a one-argument
 * callback. navigatorMethod picks the method: 19 the bundle chooser, 20 the restock notification
 * sheet (for an id, or for the product state the wishlist page passes), any other value the
 * number picker.
 */
package basketnav

import app.links.AppNavigator
import com.dorravex.model.shared.product.ProductState
import kotlin.jvm.internal.FunctionReferenceImpl

class BasketNavigatorReference(
    arity: Int,
    navigator: Any,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val navigatorMethod: Int
) : FunctionReferenceImpl(arity, navigator, owner, name, signature, flags), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val navigator = receiver as AppNavigator
        when (navigatorMethod) {
            19 -> navigator.showChooseProductBundle(p1 as String)
            // The basket page hands on an id, the wishlist page (WishlistContent) the product's state.
            20 -> navigator.showRestockNotification((p1 as? ProductState)?.id ?: p1 as String)
            else -> navigator.showNumberPicker(p1 as ProductState?)
        }
        return Unit
    }
}
