/*
 * A bound reference to the ButtonLinker's link routing (ButtonLinker.handleLink, compiled as routeLink,
 * its extra data left at the default), handed to a screen as a one-argument link callback. kind tags
 * the reference (16: the basket and wishlist screen's onRouteLink).
 */
package pdp

import com.dorravex.model.theme.base.LinkConfig
import kotlin.jvm.internal.FunctionReferenceImpl
import linking.ButtonLinker

class RouteLinkReference(
    arity: Int,
    linker: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : FunctionReferenceImpl(arity, linker, owner, name, signature, flags), Function1<Any?, Any?> {

    /** Routes the link [p1] through the bound ButtonLinker. */
    override fun invoke(p1: Any?): Any? {
        (receiver as ButtonLinker).handleLink(p1 as LinkConfig?)
        return Unit
    }
}
