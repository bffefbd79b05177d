/*
 * LabelRenderer.Label, the story page's text label: the text in the given label style
 * (labels.LabelWithDefaults).
 */
package app.product.detail

import androidx.compose.runtime.Composable
import com.dorravex.model.theme.base.LabelTheme
import labels.LabelRenderer
import labels.LabelWithDefaults

@Suppress("UnusedReceiverParameter")
@Composable
fun LabelRenderer.Label(text: String, style: LabelTheme?) {
    LabelWithDefaults(text = text, theme = style)
}
