/*
 * Renders a full-width themed text label, where the theme's line limit, text case and style take
 * precedence over the plain arguments.
 */
package labels

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.TextCase
import app.ui.modifiers.conditional
import styling.labelTextStyle
import java.util.Locale

@Suppress("UNCHECKED_CAST")
@Composable
fun RowScope.VennTextLabel(
    visible: Boolean,
    labelTheme: LabelTheme?,
    maxLines: Int,
    text: String,
    textAlign: TextAlign?,
    overflow: TextOverflow,
    fontSize: Int
) {
    val modifier = Modifier.fillMaxWidth().conditional(visible, null) {
        weight(1f)
    }

    // A theme maxLine overrides maxLines, which applies only when the theme or its maxLine is
    // null.
    val maxLineCount: Int = labelTheme?.maxLine ?: maxLines

    // For CAPITALISE, hELLO wORLD is lowercased, split into hello, a space and world, and joined
    // back as Hello World. The remembered LabelLambdas(2) keeps one instance across
    // recompositions, and it returns a String, which is what makes the cast work.
    val formattedText =
        when (labelTheme?.textStyle?.textCase) {
            TextCase.Uppercase -> text.uppercase(Locale.getDefault())
            // lowercase without a locale does not depend on the locale, unlike the uppercase
            // branch, which follows the device locale.
            TextCase.Lowercase -> text.lowercase()
            // Capitalises each word; the split keeps the non-word separators as parts.
            TextCase.Capitalize -> text.lowercase().split("(?=\\W)|(?<=\\W)".toRegex())
                .joinToString(
                    separator = "",
                    transform = remember { LabelLambdas(2) } as (String) -> CharSequence
                )

            else -> {
                // The capitalise flag uppercases the whole text rather than each word.
                if (labelTheme?.textStyle?.capitalise == true) {
                    text.uppercase(Locale.getDefault())
                } else {
                    text
                }
            }
        }

    val style = labelTextStyle(
        labelTheme?.textStyle, labelTheme?.textAlignment,
        fontSize
    )

    Text(
        modifier = modifier,
        text = formattedText,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLineCount,
        onTextLayout = null,
        style = style
    )
}
