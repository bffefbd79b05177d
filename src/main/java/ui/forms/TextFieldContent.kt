/*
 * Draws the decoration of a themed text field during Compose. On each call it reads colours from
 * the border style and the text field theme, falls back to colour locals and fixed defaults, and
 * packs them into one colour set. It then hands that set to the defaults decorator together with
 * the theme padding, the inner text field, the label and the trailing icon. Nothing is kept
 * between calls: every input comes from the constructor or the composer. When the composer reports
 * no change and allows skipping, the whole body is skipped.
 */
@file:OptIn(InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.forms

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.graphics.luminance
import androidx.compose.foundation.interaction.MutableInteractionSource as j_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.basket.TextFieldTheme
import androidx.compose.material.Colors as F_2
import androidx.compose.material.LocalColors as H_2
import androidx.compose.material.LocalContentColor as O_2
import androidx.compose.material.TextFieldDefaults as Z1
import icons.TrailingIconLambda
import kotlin.Function3 as l
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.ui.text.input.VisualTransformation
import app.ui.helpers2.UiHelpers
import runtime.ComposeUtils
import app.compose.ComposableLambda

// Decoration box content of a themed text field: colours and padding come from the theme.
class TextFieldContent(
    private val state: TextFieldValue,
    private val focused: Boolean?,
    private val onFocusChange: Function2<Any?, Any?, Unit>,
    private val borderStyle: BorderStyle?,
    private val theme: TextFieldTheme?,
    private val enabled: Boolean,
    private val visualTransformation: VisualTransformation,
    private val interactionSource: j_2,
    private val singleLine: Boolean,
    private val label: String?,
    private val labelTheme: LabelTheme?,
    private val trailingIcon: Function2<Any?, Any?, Unit>,
) : l<Any?, Any?, Any?, Any> {

    override fun invoke(value: Any?, composerParam: Any?, changedParam: Any?): Any {
        val innerTextField = value as Function2<Any?, Any?, Unit>
        val composer = composerParam as Composer
        var flags = changedParam as Int

        // Compose change tracking for the inner text field argument
        if (flags and 6 == 0) {
            // Compose change bits: 4 marks the inner field as different from the last composition
            // and 2 as the same; this check only runs when the caller left both bits unset.
            flags = flags or if ((composer as ComposerImpl).changedInstance(innerTextField)) 4 else 2
        }
        // Masks bits 0, 1 and 4 and compares them with 18. For example, flags 18 masks to 18 and
        // gives false, while flags 20 masks to 16 and gives true.
        val changed = flags and 19 != 18
        val lowBit = flags and 1
        val composerImpl = composer as ComposerImpl
        // When P returns false, the else branch calls S and nothing is drawn on this pass.
        if (composerImpl.shouldExecute(changed, lowBit)) {
            val defaults = Z1
            val text = state.text
            // The focus lambda is passed on only while focused is true; false or null both pass
            // null.
            val targetType = if (focused == true) onFocusChange else null
            // The bottom border's colour takes precedence over the general border colour; without
            // a border style, parseColorOrDefault receives null and returns its fallback.
            val colorString = if (borderStyle != null) {
                borderStyle.bottom?.color ?: borderStyle.color
            } else {
                null
            }
            val focusedBorderColor = Color(UiHelpers.parseColorOrDefault(-16777216, colorString))
            val colorString2 = if (borderStyle != null) {
                borderStyle.bottom?.color ?: borderStyle.color
            } else {
                null
            }
            // The string is built the same way as for the focused border, so the focused and
            // unfocused border colours are always equal.
            val unfocusedBorderColor = Color(UiHelpers.parseColorOrDefault(-16777216, colorString2))

            // Text colours from the theme, or a default colour when unset
            val nullableTextColor = if (theme != null) {
                val hex = theme.textStyle?.textColor
                if (hex != null) Color(UiHelpers.parseColorOrDefault(-16777216, hex)) else null
            } else {
                null
            }
            // errorTextColor, textColor and textColor2 come from the same theme hex, so all three
            // are always equal; q_2.b is used when the theme or its text colour is missing.
            val errorTextColor = if (nullableTextColor != null) nullableTextColor else Color.Black

            val nullableTextColor2 = if (theme != null) {
                val hex = theme.textStyle?.textColor
                if (hex != null) Color(UiHelpers.parseColorOrDefault(-16777216, hex)) else null
            } else {
                null
            }
            val textColor = if (nullableTextColor2 != null) nullableTextColor2 else Color.Black

            val nullableTextColor3 = if (theme != null) {
                val hex = theme.textStyle?.textColor
                if (hex != null) Color(UiHelpers.parseColorOrDefault(-16777216, hex)) else null
            } else {
                null
            }
            val textColor2 = if (nullableTextColor3 != null) nullableTextColor3 else Color.Black

            // Reads only borderStyle.color, ignoring the bottom-border override that the border
            // colours use.
            val labelFocusedColor = Color(UiHelpers.parseColorOrDefault(-16777216, if (borderStyle != null) borderStyle.color else null))
            val containerFocusedColor = if (theme != null) {
                val hex = theme.backgroundColor
                if (hex != null) Color(UiHelpers.parseColorOrDefault(-16777216, hex)) else null
            } else {
                null
            }
            // Falls back to q_2.e when there is no theme or it has no backgroundColor.
            val defaultContainerColor = if (containerFocusedColor != null) containerFocusedColor else Color.White

            // Colours read from composition locals; some luminance results are not used
            val colorsLocal = H_2
            val accentColor = (composerImpl.consume(colorsLocal) as F_2).error
            val borderAccentColor = (composerImpl.consume(colorsLocal) as F_2).error
            // Built with q_2.b from 0.54 and the d() colour of the colours local; the disabled
            // icon colour applies q_2.b with 0.38 on top of this.
            val iconColor = (composerImpl.consume(colorsLocal) as F_2).onSurface.copy(alpha = 0.54f)
            val contentColorLocal = O_2
            val iconContentColor = (composerImpl.consume(contentColorLocal) as Color)
            if ((composerImpl.consume(colorsLocal) as F_2).isLight) {
                iconContentColor.luminance()
            } else {
                iconContentColor.luminance()
            }
            val disabledIconColor = iconColor.copy(alpha = 0.38f)
            val trailingIconColor = (composerImpl.consume(colorsLocal) as F_2).onSurface.copy(alpha = 0.54f)
            val trailingContentColor = (composerImpl.consume(contentColorLocal) as Color)
            if ((composerImpl.consume(colorsLocal) as F_2).isLight) {
                trailingContentColor.luminance()
            } else {
                trailingContentColor.luminance()
            }
            val disabledTrailingIconColor = trailingIconColor.copy(alpha = 0.38f)
            val iconAccentColor = (composerImpl.consume(colorsLocal) as F_2).error
            val textBaseColor = (composerImpl.consume(colorsLocal) as F_2).primary
            val textContentColor = (composerImpl.consume(contentColorLocal) as Color)
            // The factor is 1.0 when L_2.s of the content colour is above 0.5 while h() is true,
            // or below 0.5 while h() is false; otherwise it is 0.87. For example, h() true with
            // 0.8 gives 1.0, and h() true with 0.3 gives 0.87.
            val emphasisTextColor = textBaseColor.copy(
                alpha = if (if ((composerImpl.consume(colorsLocal) as F_2).isLight) textContentColor.luminance() > 0.5 else textContentColor.luminance() < 0.5) 1.0f else 0.87f,
            )
            val labelBaseColor = (composerImpl.consume(colorsLocal) as F_2).onSurface
            val labelContentColor = (composerImpl.consume(contentColorLocal) as Color)
            // Applies the same test as the text colour, but picks 0.74 or 0.6; the hint colour
            // repeats this with its own reads.
            val labelColor = labelBaseColor.copy(
                alpha = if (if ((composerImpl.consume(colorsLocal) as F_2).isLight) labelContentColor.luminance() > 0.5 else labelContentColor.luminance() < 0.5) 0.74f else 0.6f,
            )
            val disabledLabelContentColor = (composerImpl.consume(contentColorLocal) as Color)
            if ((composerImpl.consume(colorsLocal) as F_2).isLight) {
                disabledLabelContentColor.luminance()
            } else {
                disabledLabelContentColor.luminance()
            }
            val disabledLabelColor = labelColor.copy(alpha = 0.38f)
            val labelAccentColor = (composerImpl.consume(colorsLocal) as F_2).error
            val hintBaseColor = (composerImpl.consume(colorsLocal) as F_2).onSurface
            val hintContentColor = (composerImpl.consume(contentColorLocal) as Color)
            val hintColor = hintBaseColor.copy(
                alpha = if (if ((composerImpl.consume(colorsLocal) as F_2).isLight) hintContentColor.luminance() > 0.5 else hintContentColor.luminance() < 0.5) 0.74f else 0.6f,
            )
            val disabledHintContentColor = (composerImpl.consume(contentColorLocal) as Color)
            if ((composerImpl.consume(colorsLocal) as F_2).isLight) {
                disabledHintContentColor.luminance()
            } else {
                disabledHintContentColor.luminance()
            }
            val disabledHintColor = hintColor.copy(alpha = 0.38f)

            // a0_2 takes its colours by position: the three theme text colours fill the first
            // slots and iconColor fills two slots, so reordering changes which part gets which
            // colour.
            val colorData = defaultTextFieldColors(
                errorTextColor,
                textColor2,
                textColor,
                accentColor,
                focusedBorderColor,
                unfocusedBorderColor,
                borderAccentColor,
                labelFocusedColor,
                iconColor,
                disabledIconColor,
                iconColor,
                trailingIconColor,
                disabledTrailingIconColor,
                iconAccentColor,
                defaultContainerColor,
                emphasisTextColor,
                labelColor,
                disabledLabelColor,
                labelAccentColor,
                hintColor,
                disabledHintColor,
            )

            // Padding from theme or zero defaults
            val topPadding = theme?.padding?.top?.toFloat() ?: 0.0f
            val bottomPadding = theme?.padding?.bottom?.toFloat() ?: 0.0f
            val leftPadding = theme?.padding?.left?.toFloat() ?: 0.0f
            val rightPadding = theme?.padding?.right?.toFloat() ?: 0.0f
            // Passed as left, top, right, bottom, an order different from the one the values are
            // read in above.
            val paddingValues = PaddingValues(Dp(leftPadding), Dp(topPadding), Dp(rightPadding), Dp(bottomPadding))

            // Label and trailing icon content
            val labelComposable = ComposeUtils.rememberLambda(-1905339273, ComposableLambda(state, label, labelTheme, theme, 19), composerImpl)
            val trailingIconComposable = ComposeUtils.rememberLambda(-1487416184, TrailingIconLambda(trailingIcon, 2), composerImpl)

            // The last argument ORs constant change bits with flag bits 1 to 3 shifted to bits 4
            // to 6; for example, flags 4 adds 32, giving 100863008.
            defaults.decorationBox(
                text,
                innerTextField,
                enabled,
                visualTransformation,
                interactionSource,
                singleLine,
                labelComposable,
                targetType,
                trailingIconComposable,
                null,
                colorData,
                paddingValues,
                composerImpl,
                100862976 or ((flags shl 3) and 112),
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }
}
