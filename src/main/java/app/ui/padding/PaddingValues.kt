/*
 * Turns a theme Padding into Compose PaddingValues, each side in dp, for a list's content padding.
 */
package app.ui.padding

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import com.dorravex.model.theme.base.Padding

fun Padding.toPaddingValues(): PaddingValues =
    PaddingValues(start = left.dp, top = top.dp, end = right.dp, bottom = bottom.dp)
