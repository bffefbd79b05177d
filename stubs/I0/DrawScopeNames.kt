/*
 * Bridge (Compose ui graphics, not a stand-in): `I0.e_2` = DrawScope, `I0.b_2` = CanvasDrawScope,
 * as AppHelpers.drawRenderNode names them. Their R8 member names are in stubs/J0/GraphicsLayerNames.kt.
 */
package I0

import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope

typealias e_2 = DrawScope
typealias b_2 = CanvasDrawScope
