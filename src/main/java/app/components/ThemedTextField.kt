/*
 * A single-line text field drawn from a TextFieldTheme: the enabled or disabled sub-theme (the
 * theme itself when that one is missing) gives border, background, padding and text style, and
 * the label shows in its label theme while the text is empty. A disabled field takes no input.
 */
package app.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import app.ui.border.applyBorderStyle
import app.ui.common.toComposeTextStyle
import app.ui.modifiers.applyBackgroundColor
import app.ui.modifiers.padding
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.basket.TextFieldTheme
import labels.LabelWithDefaults

/** [size] is the field's height when given. */
@Composable
fun ThemedTextField(
    modifier: Modifier,
    enable: Boolean,
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    theme: LabelTheme?,
    textFieldTheme: TextFieldTheme?,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    size: Dp? = null,
) {
    val fieldTheme = (if (enable) textFieldTheme?.enabled else textFieldTheme?.disabled) ?: textFieldTheme
    Box(
        modifier = modifier
            .then(if (size != null) Modifier.height(size) else Modifier)
            .applyBorderStyle(fieldTheme?.borderStyle)
            .applyBackgroundColor(fieldTheme?.backgroundColor, RectangleShape)
            .padding(fieldTheme?.padding),
    ) {
        if (value.isEmpty()) {
            LabelWithDefaults(text = label, theme = theme)
        }
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            enabled = enable,
            textStyle = fieldTheme?.textStyle.toComposeTextStyle(),
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
        )
    }
}
