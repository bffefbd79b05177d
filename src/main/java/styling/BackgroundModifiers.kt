/*
 * Background of tag cells: the config colour in a shape, over a light drop shadow.
 */
package styling

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.ui.helpers2.UiHelpers

/** Casts a 2dp shadow in [shape] and fills it with [color]; a missing colour leaves it clear. */
fun Modifier.backgroundWithShadow(color: String?, shape: Shape): Modifier =
    shadow(2.dp, shape).background(Color(UiHelpers.parseColorOrDefault(android.graphics.Color.TRANSPARENT, color)), shape)
