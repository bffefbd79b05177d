/*
 * Describes a serializable text-field style whose enabled and disabled variants nest as the same
 * type, and derives from its own fields the label theme used to show a validation error. Every
 * property defaults to null, so partial configurations still deserialize.
 */
package com.dorravex.model.theme.basket

import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.VennTextStyle
import kotlinx.serialization.Serializable

@Serializable
data class TextFieldTheme(
    val enabled: TextFieldTheme? = null,
    val disabled: TextFieldTheme? = null,
    val placeholder: LabelTheme? = null,
    val backgroundColor: String? = null,
    val textStyle: VennTextStyle? = null,
    val padding: Padding? = null,
    val borderStyle: BorderStyle? = null,

    // additional attributes
    val errorColor: String? = null,
    val errorTextStyle: VennTextStyle? = null,
    val errorText: LabelTheme? = null,

    val textAlignment: LabelAlignment? = null,
    val margin: Padding? = null

) {

    fun generateErrorTheme(): LabelTheme {
        // Prefer the explicit error style, then the base text style recoloured, then a plain red default
        val finalErrorTextStyle = errorTextStyle ?: run {
            val baseTextStyle = textStyle
            if (baseTextStyle != null) {
                // Only the colour changes, so font and other text settings carry over from the
                // base style; a null errorColor still yields red.
                baseTextStyle.copy(textColor = errorColor ?: "#FF0000")
            } else {
                // Reached only when both errorTextStyle and textStyle are null.
                VennTextStyle("regular", 10, "#FF0000", false, null, null, null, null)
            }
        }

        // Without a background colour, the error label falls back to a fixed default colour
        // string.
        val errorTheme = LabelTheme(
            textStyle = finalErrorTextStyle,
            backgroundColor = backgroundColor ?: "#00FFFFFF"
        )

        return errorTheme
    }
}
