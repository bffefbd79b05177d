/*
 * ComposeUiNode's constructor and setters (uinode.NodeOps) under the names the decompiled image
 * showcase (app.compose.ComposeDispatchLambda) emits its layout nodes with.
 */
package app.uinode

import uinode.NodeOps

object ComposeNodeSetters {
    @JvmField val nodeFactory: Function0<Any> = NodeOps.CONSTRUCTOR
    @JvmField val setMeasurePolicy: Function2<Any, Any, Unit> = NodeOps.SET_MEASURE_POLICY
    @JvmField val setCompositionLocals: Function2<Any, Any, Unit> = NodeOps.SET_LOCALS
    @JvmField val setCompositeKeyHash: Function2<Any, Any, Unit> = NodeOps.SET_KEY_HASH
    @JvmField val setModifier: Function2<Any, Any, Unit> = NodeOps.SET_MODIFIER
}
