/*
 * Two composable-style callbacks share one class, chosen by mode. Mode 0 emits a row layout node
 * padded by RowMetrics insets and fills it with CardContent.rowContent. Any other mode passes a
 * saved entry's current value, state value and key as an array to A_2.l. LAYOUT_BLOCK is the
 * shared mode-1 instance.
 */
package app.internal

import cards.CardContent
import hashing.HashUpdater
import kotlin.jvm.internal.Lambda
import nodes.NodeOps
import androidx.compose.foundation.layout.Arrangement as Arrangements
import rows.RowContentScope
import rows.RowPolicies
import androidx.compose.runtime.Composer as ComposeContext
import androidx.compose.runtime.Composer as ComposeContextImpl
import runtime.ComposeRuntime
import saving.SaveScope
import ui.Alignments
import ui.ModifierResolver
import ui.ModifierRoot

class ComposeLayoutFunction(
  arity: Int,
  val mode: Int
) : Lambda<Any?>(arity), (Any?, Any?) -> Any? {

  override fun invoke(p1: Any?, p2: Any?): Any? {
    return when (mode) {
      0 -> {
        val content: ComposeContext = p1 as ComposeContext
        // The body is skipped only when the low two bits of the flags equal 2 and the composer
        // allows skipping; for flags 6, 6 and 3 is 2, while flags 7 give 3 and run the body.
        if (((p2 as Number).toInt() and 3) == 2 && (content as ComposeContextImpl).isSkipping()) {
          content.skipToEnd()
        } else {
          val size: Float = RowMetrics.startInset
          val box = androidx.compose.foundation.layout.a_2.n(
            androidx.compose.foundation.layout.d_2.s(ModifierRoot.empty, size, 0.0f, 0.0f, 0.0f, 14),
            RowMetrics.horizontalInset,
            0.0f,
            2
          )
          val arrangement = Arrangements.startArrangement
          val alignment = Alignments.centerVertical
          val rowContent = CardContent.rowContent
          val measurePolicy = RowPolicies.rowPolicy(
            arrangement,
            alignment,
            content,
            54
          )
          val composer = content as ComposeContextImpl
          val currentDensity: Int = composer.compoundHash
          val currentCompositionLocalMap = composer.currentLocals()
          val layoutModifier = ModifierResolver.resolve(content, box)
          val layoutConstructor = NodeOps.factory
          // startNode opens the node that endNode closes below; while inserting, a new node is
          // created from the factory, and otherwise the existing one is reused.
          composer.startNode()
          if (composer.inserting) {
            composer.createNode(layoutConstructor)
          } else {
            composer.reuseNode()
          }
          ComposeRuntime.updateNode(measurePolicy, NodeOps.setMeasurePolicy, content)
          ComposeRuntime.updateNode(currentCompositionLocalMap, NodeOps.setLocalMap, content)
          val density = NodeOps.setCompositeHash
          // The compound hash is rewritten only on insertion or when the remembered value differs,
          // so recompositions that change nothing leave it alone.
          if (composer.inserting || composer.rememberedValue() != currentDensity) {
            HashUpdater.update(currentDensity, composer, currentDensity, density)
          }
          ComposeRuntime.updateNode(layoutModifier, NodeOps.setModifier, content)
          // Row content runs before endNode, so whatever it emits lands inside this node.
          rowContent.invoke(RowContentScope.INSTANCE, content, 6)
          composer.endNode(true)
        }
        Unit
      }
      else -> {
        val graph: SaveScope = p1 as SaveScope
        val entry: SavedEntry = p2 as SavedEntry
        listOf(*arrayOf<Any?>(entry.currentValue(), entry.state.readValue(), entry.key))
      }
    }
  }

  public companion object {
    @JvmField
    public val LAYOUT_BLOCK: ComposeLayoutFunction =
      ComposeLayoutFunction(2, 1)
  }
}
