/*
 * Holds every argument of one MessageBar.render call so the call can be repeated. invoke takes the
 * composer and an integer, discards the integer, and renders again with the stored values.
 */
package app.internal

import graphics.ShapeSpec
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer as ComposeContext
import runtime.ComposeRuntime
import androidx.compose.ui.Modifier as UiModifier

class ContentRecomposeLambda(
  val overscrollFactory: MessageData?,
  val compositeToBlack: UiModifier?,
  val gradient: ShapeSpec?,
  val brush: Long,
  val indication: Long,
  val shadow: Long,
  val color: Long,
  val contentColor: Long,
  val overscrollElementForwarded: Int,
  val defaults: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

  override fun invoke(p1: Any?, p2: Any?): Any? {
    val composer: ComposeContext = p1 as ComposeContext
    (p2 as Number).toInt()
    // The lowest bit is always set in the flags passed on, whatever overscrollElementForwarded
    // held.
    val changed = ComposeRuntime.mergeFlags(overscrollElementForwarded or 1)
    MessageBar.render(
      overscrollFactory, compositeToBlack, gradient, brush, indication, shadow, color, contentColor,
      composer, changed, defaults
    )
    return Unit
  }
}
