/*
 * The layout-node factory and setters that the decompiled inline layouts of
 * app/helpers/AppHelpers.kt emit nodes with (ComposeUiNode's constructor and setters; ComposeUiNode
 * itself is internal to Compose UI, so they are read through runtime.ComposeUtils).
 */
package node

import runtime.ComposeUtils

object NodeOperations {
    @Suppress("UNCHECKED_CAST")
    @JvmField val nodeFactory: () -> Any = ComposeUtils.nodeConstructor() as () -> Any
    @JvmField val setMeasurePolicy: Function2<*, *, *> = ComposeUtils.setMeasurePolicy()
    @JvmField val setCompositionLocals: Function2<*, *, *> = ComposeUtils.setLocals()
    @JvmField val setCompositeKeyHash: Function2<*, *, *> = ComposeUtils.setKeyHash()
    @JvmField val setModifier: Function2<*, *, *> = ComposeUtils.setModifier()
}
