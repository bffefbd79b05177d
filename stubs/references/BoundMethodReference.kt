/*
 * A bound method reference (kotlin FunctionReferenceImpl) R8 merged for several targets; kind 13 is
 * UCSecondLayerHeader::onLanguageSelected, the language popup's listener.
 */
package references

import com.usercentrics.sdk.ui.secondLayer.component.header.UCSecondLayerHeader
import kotlin.jvm.internal.FunctionReferenceImpl

class BoundMethodReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            13 -> (receiver as UCSecondLayerHeader).onLanguageSelected(p1 as String)
        }
        return Unit
    }
}
