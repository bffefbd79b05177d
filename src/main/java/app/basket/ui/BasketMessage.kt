/*
 * The basket message of the info bar: one label with the message text in the given label theme,
 * which runs onClick when it is tapped (no click when onClick is null).
 */
package app.basket.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.LabelTheme
import labels.LabelWithDefaults

@Composable
fun renderBasketMessage(modifier: Modifier, labelTheme: LabelTheme?, text: String?, onClick: (() -> Unit)?) {
    LabelWithDefaults(modifier = modifier, text = text, theme = labelTheme, onClick = onClick)
}
