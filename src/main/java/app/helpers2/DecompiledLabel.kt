/*
 * The label call form of the decompiled screens in MoEngageUtils (password page, basket/wishlist
 * tab row): a null text modifier, overflow 0, maxLines 0 and null slot lambdas stand for the label's
 * own defaults; the label itself is labels.LabelWithDefaults.
 */
package app.helpers2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.dorravex.model.theme.base.LabelTheme
import labels.LabelWithDefaults

@Composable
fun DecompiledLabel(
    modifier: Modifier,
    textModifier: Modifier?,
    overflow: Int,
    maxLines: Int,
    minLines: Int?,
    text: String?,
    theme: LabelTheme?,
    trailing: (@Composable () -> Unit)? = null,
    leading: (@Composable () -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) {
    LabelWithDefaults(
        modifier = modifier,
        textModifier = textModifier ?: Modifier,
        // Compose numbers its overflow modes Clip 1, Ellipsis 2, Visible 3; 0 is "not given".
        overflow = when (overflow) {
            2 -> TextOverflow.Ellipsis
            3 -> TextOverflow.Visible
            else -> TextOverflow.Clip
        },
        maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
        minLines = minLines,
        text = text,
        theme = theme,
        trailing = trailing ?: {},
        leading = leading ?: {},
        onClick = onClick,
    )
}
