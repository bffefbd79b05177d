/*
 * A read-only field that shows a text in a label theme and reports taps, used as the anchor of
 * the themed dropdowns.
 */
package app.compose.fields

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.modifiers.applyBackgroundColor
import app.ui.modifiers.noRippleClickable
import app.ui.modifiers.padding
import com.dorravex.model.theme.base.LabelTheme
import styling.labelTextStyle

/**
 * Shows [text] styled by [theme] (text style, background, padding and margin); a tap anywhere on
 * the field calls [onClick].
 */
@Composable
fun ClickableTextField(
    modifier: Modifier = Modifier,
    text: String,
    theme: LabelTheme?,
    onClick: () -> Unit,
) {
    Text(
        text = text,
        modifier = modifier
            .padding(theme?.margin)
            .applyBackgroundColor(theme?.backgroundColor, theme?.borderStyle)
            .noRippleClickable(onClick)
            .padding(theme?.padding)
            .fillMaxWidth(),
        style = labelTextStyle(theme?.textStyle, theme?.textAlignment, 0),
    )
}
