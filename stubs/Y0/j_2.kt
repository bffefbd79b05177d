/*
 * Bridge (Jetpack Compose UI, not a stand-in): `Y0.j_2` = ComposeUiNode.Companion (obfuscated-names.md):
 * the node constructor and the setters an inline layout writes through.
 */
package Y0

import runtime.ComposeUtils

object j_2 {
    /** Constructor */
    @JvmField val b: Function0<*> = ComposeUtils.nodeConstructor()
    /** SetModifier */
    @JvmField val d: Function2<*, *, *> = ComposeUtils.setModifier()
    /** SetResolvedCompositionLocals */
    @JvmField val e: Function2<*, *, *> = ComposeUtils.setLocals()
    /** SetMeasurePolicy */
    @JvmField val f: Function2<*, *, *> = ComposeUtils.setMeasurePolicy()
    /** SetCompositeKeyHash */
    @JvmField val g: Function2<*, *, *> = ComposeUtils.setKeyHash()
}
