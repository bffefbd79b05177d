/*
 * Bridge (Compose graphics, not a stand-in): the outline kinds a graphics layer clips to, as
 * AppHelpers.drawRenderNode names them: `D_2` = Outline.Generic, `E_2` = Outline.Rectangle,
 * `F_2` = Outline.Rounded; `I_2.a(path, roundRect)` = Path.addRoundRect.
 */
package G0

import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path

typealias D_2 = Outline.Generic
typealias E_2 = Outline.Rectangle
typealias F_2 = Outline.Rounded

object I_2 {
    @JvmStatic
    fun a(path: Path, roundRect: RoundRect) = path.addRoundRect(roundRect)
}
