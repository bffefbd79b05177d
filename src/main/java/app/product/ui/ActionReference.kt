/*
 * Forwards a single argument to one method on the bound receiver, and mode chooses the method and
 * the casts. The base class receives arity, flags, owner, receiver, name and signature; invoke
 * reads receiver back and casts it to AppNavigator, ButtonLinker, MutableVector or TypeDeserializer as the mode
 * requires. Most modes call openWebView, openCategory or openSearchForCategory with a String, or
 * ButtonLinker.link with a nullable LinkConfig.
 */
package app.product.ui

import androidx.compose.runtime.collection.MutableVector
import linking.ButtonLinker
import app.links.AppNavigator
import app.links.openCategory
import app.links.openSearchForCategory
import app.links.openWebView
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer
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
            // reaches link as null, whereas the String modes throw on null.
            3 -> {
                (receiver as ButtonLinker).link(o as LinkConfig?)
                Unit
            }
            4 -> {
                (receiver as ButtonLinker).link(o as LinkConfig?)
                Unit
            }
            5 -> {
                (receiver as ButtonLinker).link(o as LinkConfig?)
                Unit
            }
            6 -> {
                (receiver as ButtonLinker).link(o as LinkConfig?)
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
                (receiver as ButtonLinker).link(o as LinkConfig?)
                Unit
            }
            // Mode 10 is the only one that calls openSearchForCategory.
            10 -> {
                (receiver as AppNavigator).openSearchForCategory(o as String)
                Unit
            }
            11 -> {
                (receiver as ButtonLinker).link(o as LinkConfig?)
                Unit
            }
            12 -> {
                (receiver as ButtonLinker).link(o as LinkConfig?)
                Unit
            }
            13 -> {
                (receiver as ButtonLinker).link(o as LinkConfig?)
                Unit
            }
            // Mode 14 adds the argument (a scroll capture candidate) to a MutableVector receiver.
            14 -> {
                (receiver as MutableVector<Any?>).add(o)
                Unit
            }
            15 -> {
                (receiver as ButtonLinker).link(o as LinkConfig?)
                Unit
            }
            16 -> {
                (receiver as ButtonLinker).link(o as LinkConfig?)
                Unit
            }
            17 -> {
                (receiver as ButtonLinker).link(o as LinkConfig?)
                Unit
            }
            18 -> {
                (receiver as AppNavigator).openWebView(o as String)
                Unit
            }
            19 -> {
                (receiver as ButtonLinker).link(o as LinkConfig?)
                Unit
            }
            // Mode 20 is the only branch that returns the callee's result instead of Unit, and it
            // always passes true as the second argument.
            20 -> (receiver as TypeDeserializer).simpleType(o as ProtoBuf.Type, true)
            21 -> {
                (receiver as ButtonLinker).link(o as LinkConfig?)
                Unit
            }
            22 -> {
                (receiver as ButtonLinker).link(o as LinkConfig?)
                Unit
            }
            23 -> {
                (receiver as AppNavigator).openWebView(o as String)
                Unit
            }
            24 -> {
                (receiver as ButtonLinker).link(o as LinkConfig?)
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
