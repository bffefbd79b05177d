/*
 * The layout node's factory and setters (ComposeUiNode.Constructor and its Set* functions, through
 * runtime.ComposeUtils: ComposeUiNode is internal to Kotlin callers) under the names
 * app.internal.ComposeLayoutFunction emits its row node with.
 */
package nodes

import runtime.ComposeUtils

@Suppress("UNCHECKED_CAST")
object NodeOps {
    @JvmField val factory: () -> Any = ComposeUtils.nodeConstructor() as () -> Any
    @JvmField val setMeasurePolicy: Function2<*, *, *> = ComposeUtils.setMeasurePolicy()
    @JvmField val setLocalMap: Function2<*, *, *> = ComposeUtils.setLocals()
    @JvmField val setCompositeHash: Function2<*, *, *> = ComposeUtils.setKeyHash()
    @JvmField val setModifier: Function2<*, *, *> = ComposeUtils.setModifier()
}
