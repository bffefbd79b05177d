/*
 * A plain separator line: an empty box filled with a colour (or with what its modifier draws
 * when no colour is given), sized by its modifier.
 */
package app.separator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun SeparatorComposable(modifier: Modifier, color: Color = Color.Unspecified) {
    Box(modifier = if (color == Color.Unspecified) modifier else modifier.background(color))
}
