/*
 * The search bars' text field: a single-line BasicTextField drawn from a TextFieldTheme (the
 * outer theme's border, the enabled theme's background, text style and padding), with the
 * placeholder label shown while the text is empty and an optional cap on the text length.
 */
package app.ui.textfield

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.input.TextFieldValue
import app.ui.border.applyBorderStyle
import app.ui.common.toComposeTextStyle
import app.ui.modifiers.applyBackgroundColor
import app.ui.modifiers.padding
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.basket.TextFieldTheme
import labels.LabelWithDefaults

/**
 * [readOnly] keeps the text from being edited; [isError] draws the theme's error text, [errorText]
 * when given, under the field. A [maxLength] above 0 drops edits that would make the text longer.
 */
@Composable
fun TextField(
    modifier: Modifier,
    isError: Boolean,
    readOnly: Boolean,
    errorText: String?,
    value: TextFieldValue,
    theme: TextFieldTheme?,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    onValueChange: (TextFieldValue) -> Unit,
    maxLength: Int,
    placeholder: String,
    placeholderTheme: LabelTheme?,
) {
    val fieldTheme = theme?.enabled ?: theme
    Box(
        modifier = modifier
            .applyBorderStyle(theme?.borderStyle)
            .applyBackgroundColor(fieldTheme?.backgroundColor, RectangleShape)
            .padding(fieldTheme?.padding),
    ) {
        if (value.text.isEmpty()) {
            LabelWithDefaults(text = placeholder, theme = placeholderTheme)
        }
        BasicTextField(
            value = value,
            onValueChange = { if (maxLength <= 0 || it.text.length <= maxLength) onValueChange(it) },
            readOnly = readOnly,
            textStyle = fieldTheme?.textStyle.toComposeTextStyle(),
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
        )
    }
    if (isError) {
        LabelWithDefaults(text = errorText ?: theme?.errorText?.text, theme = theme?.generateErrorTheme())
    }
}
