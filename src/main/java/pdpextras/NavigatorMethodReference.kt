/*
 * A bound reference to one AppNavigator method, handed to the product story layouts as a one-argument
 * callback (app.compose.lambdas.ComposeLambda2 case 1). navigatorMethod picks the method: 6 and 8 the
 * bundle chooser (goToChooseProductBundle), 5 and 7 the number picker
 * (goToNumberPickerBottomSheetFragment).
 */
package pdpextras

import app.links.AppNavigator
import com.dorravex.model.shared.product.ProductState
import kotlin.jvm.internal.FunctionReferenceImpl

class NavigatorMethodReference(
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
            6, 8 -> navigator.showChooseProductBundle(p1 as String)
            else -> navigator.showNumberPicker(p1 as ProductState?)
        }
        return Unit
    }
}
