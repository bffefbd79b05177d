/*
 * Bound one-argument references of the product detail page (an R8 reference group of the app):
 * kind 10 AppNavigator.goToProductWithHandle, 11 goToChooseProductBundle, 12
 * goToNumberPickerBottomSheetFragment, 13 ProductDetailViewModel.onQuantitySelectorUpdate.
 */
package tg

import app.callbacks.goToChooseProductBundle
import app.callbacks.goToNumberPickerBottomSheetFragment
import app.callbacks.goToProductWithHandle
import app.links.AppNavigator
import app.productdetail.onQuantitySelectorUpdate
import app.productpage.ProductDetailViewModel
import com.dorravex.model.shared.product.ProductState
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A single class backs several bound references. The kind picks the call, and
 * FunctionReferenceImpl keeps the receiver, owner, name, signature and flags for reflection and
 * equality.
 */
class f_2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    /**
     * Casts receiver and p1 to the types the chosen target needs, so a mismatch throws. For
     * example, kind 11 with a String p1 calls goToChooseProductBundle on the navigator.
     */
    override fun invoke(p1: Any?): Any? {
        // Any kind other than 10, 11 or 12 falls to the view-model branch, so p1 must then be a
        // non-null Int.
        when (kind) {
            10 -> (receiver as AppNavigator).goToProductWithHandle(p1 as String)
            11 -> (receiver as AppNavigator).goToChooseProductBundle(p1 as String)
            // Of all the branches, only this one accepts a null p1.
            12 -> (receiver as AppNavigator).goToNumberPickerBottomSheetFragment(p1 as ProductState?)
            else -> (receiver as ProductDetailViewModel).onQuantitySelectorUpdate(p1 as Int)
        }
        // Whatever the target returns is dropped, so every call yields Unit.
        return Unit
    }
}
