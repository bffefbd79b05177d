/*
 * The label form the product cells of this package call with autoSize: the plain TextLabel when
 * autoSize is false; when it is true the text stays on one line, unwrapped, clipped at the end.
 */
package app.flow

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.dorravex.model.theme.base.LabelTheme
import labels.TextLabel

@Composable
fun TextLabel(
    modifier: Modifier = Modifier,
    text: String,
    maxLines: Int = Int.MAX_VALUE,
    theme: LabelTheme?,
    autoSize: Boolean,
) {
    if (autoSize) {
        TextLabel(modifier = modifier, overflow = TextOverflow.Clip, maxLines = 1, text = text, theme = theme, softWrap = false)
    } else {
        TextLabel(modifier = modifier, maxLines = maxLines, text = text, theme = theme)
    }
}
