/*
 * TextLabel in the call form the product card uses: the text passed as textContent, with an
 * optional minimum line count. Without minLines it is the full-width TextLabel of LabelRenderer.kt;
 * with it, the label content that keeps that many lines.
 */
package labels

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.LabelTheme

@Composable
fun TextLabel(
    modifier: Modifier = Modifier,
    textContent: String,
    theme: LabelTheme?,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int? = null,
    softWrap: Boolean = true,
    onClick: (() -> Unit)? = null
) {
    if (minLines == null) {
        TextLabel(modifier = modifier, maxLines = maxLines, text = textContent, theme = theme, onClick = onClick, softWrap = softWrap)
    } else {
        LabelContent(modifier = modifier, maxLines = maxLines, minLines = minLines, text = textContent, theme = theme, onClick = onClick)
    }
}
