/*
 * An empty box outlined in one colour, sized by its modifier: drawn narrow, it is the vertical
 * separator beside the search field.
 */
package app.ui.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Composable
fun BorderedBox(modifier: Modifier, borderColor: Color) {
    Box(modifier = modifier.border(Dp.Hairline, borderColor))
}
