/*
 * A text field styled by a TextFieldTheme that reports every edit to its caller. It keeps the
 * typed text itself, starting from the value it is given, and stops taking input at maxLength.
 */
package textfield

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.helpers2.UiHelpers
import app.ui.modifiers.applyBackgroundColor
import app.ui.modifiers.padding
import com.dorravex.model.theme.basket.TextFieldTheme
import styling.labelTextStyle

/** Text field themed by [theme]; [hint] shows while it is empty. */
@Composable
fun CallbackTextField(
    modifier: Modifier = Modifier,
    value: String,
    hint: String?,
    theme: TextFieldTheme?,
    maxLength: Int,
    onValueChange: (String) -> Unit,
) {
    val text = remember(value) { mutableStateOf(value) }
    val style = labelTextStyle(theme?.textStyle, theme?.textAlignment, 0)
    BasicTextField(
        modifier = modifier
            .fillMaxWidth()
            .padding(theme?.margin)
            .applyBackgroundColor(theme?.backgroundColor, theme?.borderStyle)
            .padding(theme?.padding),
        value = text.value,
        onValueChange = { typed ->
            // Input past maxLength is cut off; a limit of 0 or less means no limit.
            val limited = if (maxLength > 0) typed.take(maxLength) else typed
            text.value = limited
            onValueChange(limited)
        },
        textStyle = style,
        decorationBox = { field ->
            Box {
                if (text.value.isEmpty() && hint != null) {
                    Text(
                        text = hint,
                        style = style.copy(
                            color = Color(UiHelpers.parseColorOrDefault(android.graphics.Color.GRAY, theme?.textStyle?.placeholderColor)),
                        ),
                    )
                }
                field()
            }
        },
    )
}
