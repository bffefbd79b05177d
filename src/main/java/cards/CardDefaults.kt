/*
 * A card in the default card colours: the content drawn on a surface of the given shape, raised by
 * the given elevation.
 */
package cards

import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

@Composable
fun drawWithDefaults(
    modifier: Modifier = Modifier,
    shape: Shape,
    elevation: Dp,
    content: @Composable () -> Unit,
) {
    Card(modifier = modifier, shape = shape, elevation = elevation, content = content)
}
