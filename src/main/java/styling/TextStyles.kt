/*
 * Turns a theme text style from the config (font style name, size, colour, opacity, kerning,
 * decoration) and a label alignment into a Compose TextStyle, for the labels.
 */
package styling

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import app.ui.helpers2.UiHelpers
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.VennTextDecoration
import com.dorravex.model.theme.base.VennTextStyle

/**
 * The Compose style of [textStyle] aligned by [alignment]; a [fontSize] above 0 replaces the
 * theme's size. The font style name ("bold", "secondaryLight"...) gives weight and slant.
 */
fun labelTextStyle(textStyle: VennTextStyle?, alignment: LabelAlignment?, fontSize: Int): TextStyle {
    val style = textStyle ?: VennTextStyle()
    val name = style.fontStyle.lowercase()
    val weightName = name.removeSuffix("italic")
    val weight = when {
        weightName.endsWith("bold") -> FontWeight.Bold
        weightName.endsWith("medium") -> FontWeight.Medium
        weightName.endsWith("light") -> FontWeight.Light
        else -> FontWeight.Normal
    }
    val color = Color(UiHelpers.parseColorOrDefault(-16777216, style.textColor))
    return TextStyle(
        color = color.copy(alpha = color.alpha * (style.opacity ?: 1f)),
        fontSize = (if (fontSize > 0) fontSize else style.fontSize).sp,
        fontWeight = weight,
        fontStyle = if (name.endsWith("italic")) FontStyle.Italic else FontStyle.Normal,
        letterSpacing = (style.textKerning ?: 0f).sp,
        textDecoration = when (style.textDecoration) {
            VennTextDecoration.Underline -> TextDecoration.Underline
            VennTextDecoration.Strikethrough -> TextDecoration.LineThrough
            null -> TextDecoration.None
        },
        textAlign = when (alignment) {
            LabelAlignment.Center -> TextAlign.Center
            LabelAlignment.End -> TextAlign.End
            LabelAlignment.Start, null -> TextAlign.Start
        },
    )
}
