/*
 * The bound reference to the bundle view model's search input setter that the search bar of the
 * bundle builder's search layout calls with the typed text (kind 3): it filters the colour list by
 * that text (ProductDetailViewModel.filterBundleItems).
 */
package app.bundle

import kotlin.jvm.internal.FunctionReferenceImpl

class BundleFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (String) -> Any? {
    override fun invoke(input: String): Any? {
        (boundReceiver as ProductDetailViewModel).filterBundleItems(input)
        return Unit
    }
}
