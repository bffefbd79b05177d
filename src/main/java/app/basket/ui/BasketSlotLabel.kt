/*
 * The title label of the basket's product strips (cart slots, upsell): the text in the given label
 * theme, under the name the strips call it by on LabelRenderer.
 */
package app.basket.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.LabelTheme
import labels.LabelRenderer

/** Draws [text] styled by [labelTheme] as LabelRenderer's label does. */
@Composable
fun LabelRenderer.labelSlot4(modifier: Modifier, text: String?, labelTheme: LabelTheme?) =
    LabelWithDefaults(modifier = modifier, text = text, theme = labelTheme)
