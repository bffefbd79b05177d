/* Bridge (Compose UI, not a stand-in): the UI node's constructor and setters (ComposeUtils) under the names xh.ProductCellComposable uses. */
package Y0

import runtime.ComposeUtils

object ComposeNodeSetters {
    @JvmField val `constructor`: Function0<*> = ComposeUtils.nodeConstructor()
    @JvmField val setMeasurePolicy: Function2<*, *, *> = ComposeUtils.setMeasurePolicy()
    @JvmField val setCompositionLocals: Function2<*, *, *> = ComposeUtils.setLocals()
    @JvmField val setCompositeKeyHash: Function2<*, *, *> = ComposeUtils.setKeyHash()
    @JvmField val setModifier: Function2<*, *, *> = ComposeUtils.setModifier()
}
