/*
 * Forwards a single argument to one method on the bound receiver, and mode chooses the method and
 * the casts. The base class receives arity, flags, owner, receiver, name and signature; invoke
 * reads receiver back and casts it to AppNavigator, ButtonLinker, p0.e_2 or qp.C_2 as the mode
 * requires. Most modes call openWebView, openCategory or openSearchForCategory with a String, or
 * ButtonLinker.handle with a nullable LinkConfig.
 */
package app.product.ui

import linking.ButtonLinker
import app.links.AppNavigator
import com.dorravex.model.theme.base.LinkConfig

/**
 * mode is not passed to the base class and must agree with the receiver's type, because a
 * mismatched receiver or argument throws ClassCastException in invoke.
 */
class ActionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val mode: Int
) : kotlin.jvm.internal.AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    /**
     * Any mode outside 0 to 25 falls through to openWebView, so the receiver must then be an
     * AppNavigator and the argument a String.
     */
    override fun invoke(o: Any?): Any? {
        return when (mode) {
            0 -> {
                (receiver as AppNavigator).openWebView(o as String)
                Unit
            }
            1 -> {
                (receiver as AppNavigator).openWebView(o as String)
                Unit
            }
            2 -> {
                (receiver as AppNavigator).openWebView(o as String)
                Unit
            }
            // ButtonLinker modes cast to LinkConfig?, so a null argument passes the cast and
            // reaches handle as null, whereas the String modes throw on null.
            3 -> {
                (receiver as ButtonLinker).handle(o as LinkConfig?)
                Unit
            }
            4 -> {
                (receiver as ButtonLinker).handle(o as LinkConfig?)
                Unit
            }
            5 -> {
                (receiver as ButtonLinker).handle(o as LinkConfig?)
                Unit
            }
            6 -> {
                (receiver as ButtonLinker).handle(o as LinkConfig?)
                Unit
            }
            7 -> {
                (receiver as AppNavigator).openCategory(o as String)
                Unit
            }
            8 -> {
                (receiver as AppNavigator).openWebView(o as String)
                Unit
            }
            9 -> {
                (receiver as ButtonLinker).handle(o as LinkConfig?)
                Unit
            }
            // Mode 10 is the only one that calls openSearchForCategory.
            10 -> {
                (receiver as AppNavigator).openSearchForCategory(o as String)
                Unit
            }
            11 -> {
                (receiver as ButtonLinker).handle(o as LinkConfig?)
                Unit
            }
            12 -> {
                (receiver as ButtonLinker).handle(o as LinkConfig?)
                Unit
            }
            13 -> {
                (receiver as ButtonLinker).handle(o as LinkConfig?)
                Unit
            }
            // Mode 14 casts the argument to f1.j_2 and calls b on a p0.e_2 receiver.
            14 -> {
                (receiver as p0.e_2).b(o as f1.j_2)
                Unit
            }
            15 -> {
                (receiver as ButtonLinker).handle(o as LinkConfig?)
                Unit
            }
            16 -> {
                (receiver as ButtonLinker).handle(o as LinkConfig?)
                Unit
            }
            17 -> {
                (receiver as ButtonLinker).handle(o as LinkConfig?)
                Unit
            }
            18 -> {
                (receiver as AppNavigator).openWebView(o as String)
                Unit
            }
            19 -> {
                (receiver as ButtonLinker).handle(o as LinkConfig?)
                Unit
            }
            // Mode 20 is the only branch that returns the callee's result instead of Unit, and it
            // always passes true as the second argument.
            20 -> (receiver as qp.C_2).d(o as Yo.T_2, true)
            21 -> {
                (receiver as ButtonLinker).handle(o as LinkConfig?)
                Unit
            }
            22 -> {
                (receiver as ButtonLinker).handle(o as LinkConfig?)
                Unit
            }
            23 -> {
                (receiver as AppNavigator).openWebView(o as String)
                Unit
            }
            24 -> {
                (receiver as ButtonLinker).handle(o as LinkConfig?)
                Unit
            }
            25 -> {
                (receiver as AppNavigator).openCategory(o as String)
                Unit
            }
            else -> {
                (receiver as AppNavigator).openWebView(o as String)
                Unit
            }
        }
    }
}
