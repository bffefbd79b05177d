/*
 * ComposeUiNode's constructor and setters under the names the decompiled inline layout of
 * app/basket2/StockStatusContent.kt reads them by (ComposeNodeCompanion.Constructor, SetMeasurePolicy,
 * ...): the NodeOps values (the library keeps ComposeUiNode internal to Kotlin).
 */
package uinode

object ComposeNodeCompanion {
    val Constructor get() = NodeOps.CONSTRUCTOR
    val SetMeasurePolicy get() = NodeOps.SET_MEASURE_POLICY
    val SetResolvedCompositionLocals get() = NodeOps.SET_LOCALS
    val SetCompositeKeyHash get() = NodeOps.SET_KEY_HASH
    val SetModifier get() = NodeOps.SET_MODIFIER
}
