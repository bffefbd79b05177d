/*
 * Builds styled text from a label template with "%@" placeholders: the i-th value fills the i-th
 * placeholder in labelThemes[i]'s text style, and the text after the last filled placeholder takes
 * labelThemes[0]'s style (free-shipping progress: "Spend %@ more" with the formatted amount).
 */
package app.text

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.text.withStyle
import app.style.toSpanStyle
import com.dorravex.model.theme.base.LabelTheme
import java.util.Locale

/**
 * For "Hi %@, you have %@ items" with values A and B the pieces are: "Hi " and A with theme 0,
 * ", you have " and B with theme 1, then " items" with theme 0. Plain text before a placeholder
 * keeps the label's own style, upper-cased when the value's theme capitalises; values beyond the
 * placeholders are dropped and placeholders beyond the values stay as text. labelThemes needs at
 * least one entry per value, and one when a tail is left.
 */
fun String.buildLabelledText(values: Array<AnnotatedString>, labelThemes: List<LabelTheme?>): AnnotatedString {
    val text = this
    return buildAnnotatedString {
        var start = 0
        for ((index, value) in values.withIndex()) {
            val theme = labelThemes[index]
            val placeholder = text.indexOf("%@", start)
            if (placeholder == -1) break
            if (placeholder > start) {
                val part = text.substring(start, placeholder)
                append(if (theme?.textStyle?.capitalise == true) part.uppercase(Locale.ROOT) else part)
            }
            if (theme == null) {
                append(value)
            } else {
                withStyle(theme.textStyle.toSpanStyle()) {
                    append(if (theme.textStyle.capitalise) value.toUpperCase() else value)
                }
            }
            start = placeholder + 2
        }
        if (start < text.length) {
            val rest = text.substring(start)
            val theme = labelThemes[0]
            if (theme == null) {
                append(rest)
            } else {
                withStyle(theme.textStyle.toSpanStyle()) {
                    append(if (theme.textStyle.capitalise) rest.uppercase(Locale.ROOT) else rest)
                }
            }
        }
    }
}
