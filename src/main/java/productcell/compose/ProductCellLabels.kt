/*
 * The label form productcell.compose's cells call (labels.TextLabel with an uppercase flag): with
 * uppercase false the text is drawn as given (labels.TextLabel applies no text case); with true it
 * takes the theme's text case (labels.LabelWithDefaults).
 */
package productcell.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.LabelTheme
import labels.LabelWithDefaults

@Composable
internal fun TextLabel(
    modifier: Modifier = Modifier,
    text: String,
    theme: LabelTheme?,
    onClick: (() -> Unit)? = null,
    uppercase: Boolean,
) {
    if (uppercase) {
        LabelWithDefaults(modifier = modifier, text = text, theme = theme, onClick = onClick)
    } else {
        labels.TextLabel(modifier = modifier, text = text, theme = theme, onClick = onClick)
    }
}
