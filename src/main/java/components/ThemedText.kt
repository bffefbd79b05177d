/*
 * A text in a label theme's style: the app's themed label, cut with an ellipsis at maxLines (one
 * line when singleLine is set) and keeping at least minLines of height.
 */
package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.dorravex.model.theme.base.LabelTheme
import labels.LabelWithDefaults

@Composable
fun ThemedText(
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    text: String?,
    textTheme: LabelTheme?,
    singleLine: Boolean = false,
) {
    LabelWithDefaults(
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        maxLines = if (singleLine) 1 else maxLines,
        minLines = if (singleLine) 1 else minLines,
        text = text,
        theme = textTheme,
    )
}
