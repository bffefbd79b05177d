/*
 * The label composables in the other call forms the product cells use: TextLabel with a
 * fillMaxWidth switch, and TextLabel, LabelWithDefaults and LabelContent with the theme passed as
 * labelTheme. Each draws through the label of LabelRenderer.kt that does the work.
 */
package labels

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.dorravex.model.theme.base.LabelTheme

/** fillMaxWidth true draws the full-width TextLabel; false draws the label at its own width. */
@Composable
fun TextLabel(
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    text: String,
    theme: LabelTheme?,
    onClick: (() -> Unit)? = null,
    fillMaxWidth: Boolean
) {
    if (fillMaxWidth) {
        TextLabel(modifier = modifier, maxLines = maxLines, text = text, theme = theme, onClick = onClick)
    } else {
        LabelWithDefaults(modifier = modifier, maxLines = maxLines, text = text, theme = theme, onClick = onClick)
    }
}

/** A label at its own width whose highlight theme is used when isHighlighted is set. */
@Composable
fun TextLabel(
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    text: String,
    labelTheme: LabelTheme?,
    isHighlighted: Boolean,
    onClick: (() -> Unit)? = null
) {
    LabelWithDefaults(
        modifier = modifier,
        maxLines = maxLines,
        text = text,
        theme = labelTheme,
        onClick = onClick,
        highlightEnabled = isHighlighted
    )
}

@Composable
fun TextLabel(
    modifier: Modifier = Modifier,
    text: String,
    labelTheme: LabelTheme?,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    softWrap: Boolean = true
) {
    TextLabel(
        modifier = modifier,
        overflow = overflow,
        maxLines = maxLines,
        text = text,
        theme = labelTheme,
        softWrap = softWrap
    )
}

@Composable
fun LabelWithDefaults(
    modifier: Modifier = Modifier,
    text: String?,
    labelTheme: LabelTheme?,
    onClick: (() -> Unit)? = null
) {
    LabelWithDefaults(modifier = modifier, text = text, theme = labelTheme, onClick = onClick)
}

@Composable
fun LabelContent(
    modifier: Modifier = Modifier,
    minLines: Int? = null,
    maxLines: Int = Int.MAX_VALUE,
    text: String?,
    labelTheme: LabelTheme?
) {
    LabelContent(modifier = modifier, maxLines = maxLines, minLines = minLines, text = text, theme = labelTheme)
}

/** A full-width label whose onClick runs only while enabled. */
@Composable
fun TextLabel(
    modifier: Modifier = Modifier,
    text: String,
    theme: LabelTheme?,
    enabled: Boolean,
    onClick: (() -> Unit)? = null
) {
    TextLabel(modifier = modifier, text = text, theme = theme, onClick = if (enabled) onClick else null)
}

/** A label that switches to its highlight theme while shouldTriggerAnim is set. */
@Composable
fun LabelWithDefaults(
    modifier: Modifier = Modifier,
    text: String?,
    theme: LabelTheme?,
    onClick: (() -> Unit)? = null,
    shouldTriggerAnim: Boolean
) {
    LabelWithDefaults(modifier = modifier, text = text, theme = theme, onClick = onClick, highlightEnabled = shouldTriggerAnim)
}
