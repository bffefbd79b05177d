/*
 * The key selectors of the lazy list bodies (kind picks the entry type): kind 29 keys a story title
 * row by its product's id (ComposeDispatchFunction kind 19).
 */
package callbacks

import com.dorravex.model.shared.product.ProductState

class KeySelectorLambda(val kind: Int) : (Any?) -> Any {
    override fun invoke(entry: Any?): Any = when (kind) {
        29 -> (entry as ProductState).id
        else -> throw IllegalArgumentException("KeySelectorLambda has no key of kind $kind")
    }
}
