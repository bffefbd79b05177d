/*
 * Draws the decoration of a themed text field during Compose. On each call it reads colours from
 * the border style and the text field theme, falls back to colour locals and fixed defaults, and
 * packs them into one colour set. It then hands that set to the defaults decorator together with
 * the theme padding, the inner text field, the label and the trailing icon. Nothing is kept
 * between calls: every input comes from the constructor or the composer. When the composer reports
 * no change and allows skipping, the whole body is skipped.
 */
@file:OptIn(InternalComposeApi::class)

package ui.forms

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import G0.L_2
import G0.q_2
import N.j_2
import P.u0_2
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.basket.TextFieldTheme
import e0.F_2
import e0.H_2
import e0.O_2
import e0.Z1
import e0.a0_2
import icons.TrailingIconLambda
import ko.l
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import o1.VisualTransformation
import app.ui.helpers2.UiHelpers
import v0.d_2
import widgets.ComposableLambda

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
) : l {

    override fun invoke(value: Any?, composerParam: Any?, changedParam: Any?): Any {
        val innerTextField = value as Function2<Any?, Any?, Unit>
        val composer = composerParam as Composer
        var flags = changedParam as Int

        // Compose change tracking for the inner text field argument
        if (flags and 6 == 0) {
            // Compose change bits: 4 marks the inner field as different from the last composition
            // and 2 as the same; this check only runs when the caller left both bits unset.
            flags = flags or if ((composer as ComposerImpl).i(innerTextField)) 4 else 2
        }
        // Masks bits 0, 1 and 4 and compares them with 18. For example, flags 18 masks to 18 and
        // gives false, while flags 20 masks to 16 and gives true.
        val changed = flags and 19 != 18
        val lowBit = flags and 1
        val composerImpl = composer as ComposerImpl
        // When P returns false, the else branch calls S and nothing is drawn on this pass.
        if (composerImpl.shouldExecute(changed, lowBit)) {
            val defaults = Z1.a
            val text = state.a.b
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
            val focusedBorderColor = L_2.c(UiHelpers.parseColorOrDefault(-16777216, colorString))
            val colorString2 = if (borderStyle != null) {
                borderStyle.bottom?.color ?: borderStyle.color
            } else {
                null
            }
            // The string is built the same way as for the focused border, so the focused and
            // unfocused border colours are always equal.
            val unfocusedBorderColor = L_2.c(UiHelpers.parseColorOrDefault(-16777216, colorString2))

            // Text colours from the theme, or a default colour when unset
            val nullableTextColor = if (theme != null) {
                val hex = theme.textStyle?.textColor
                if (hex != null) L_2.c(UiHelpers.parseColorOrDefault(-16777216, hex)) else null
            } else {
                null
            }
            // errorTextColor, textColor and textColor2 come from the same theme hex, so all three
            // are always equal; q_2.b is used when the theme or its text colour is missing.
            val errorTextColor = if (nullableTextColor != null) nullableTextColor else q_2.b

            val nullableTextColor2 = if (theme != null) {
                val hex = theme.textStyle?.textColor
                if (hex != null) L_2.c(UiHelpers.parseColorOrDefault(-16777216, hex)) else null
            } else {
                null
            }
            val textColor = if (nullableTextColor2 != null) nullableTextColor2 else q_2.b

            val nullableTextColor3 = if (theme != null) {
                val hex = theme.textStyle?.textColor
                if (hex != null) L_2.c(UiHelpers.parseColorOrDefault(-16777216, hex)) else null
            } else {
                null
            }
            val textColor2 = if (nullableTextColor3 != null) nullableTextColor3 else q_2.b

            // Reads only borderStyle.color, ignoring the bottom-border override that the border
            // colours use.
            val labelFocusedColor = L_2.c(UiHelpers.parseColorOrDefault(-16777216, if (borderStyle != null) borderStyle.color else null))
            val containerFocusedColor = if (theme != null) {
                val hex = theme.backgroundColor
                if (hex != null) L_2.c(UiHelpers.parseColorOrDefault(-16777216, hex)) else null
            } else {
                null
            }
            // Falls back to q_2.e when there is no theme or it has no backgroundColor.
            val defaultContainerColor = if (containerFocusedColor != null) containerFocusedColor else q_2.e

            // Colours read from composition locals; some luminance results are not used
            val colorsLocal = H_2.a
            val accentColor = (composerImpl.consume(colorsLocal) as F_2).c()
            val borderAccentColor = (composerImpl.consume(colorsLocal) as F_2).c()
            // Built with q_2.b from 0.54 and the d() colour of the colours local; the disabled
            // icon colour applies q_2.b with 0.38 on top of this.
            val iconColor = q_2.b(0.54f, (composerImpl.consume(colorsLocal) as F_2).d())
            val contentColorLocal = O_2.a
            val iconContentColor = (composerImpl.consume(contentColorLocal) as Color).a
            if ((composerImpl.consume(colorsLocal) as F_2).h()) {
                L_2.s(iconContentColor)
            } else {
                L_2.s(iconContentColor)
            }
            val disabledIconColor = q_2.b(0.38f, iconColor)
            val trailingIconColor = q_2.b(0.54f, (composerImpl.consume(colorsLocal) as F_2).d())
            val trailingContentColor = (composerImpl.consume(contentColorLocal) as Color).a
            if ((composerImpl.consume(colorsLocal) as F_2).h()) {
                L_2.s(trailingContentColor)
            } else {
                L_2.s(trailingContentColor)
            }
            val disabledTrailingIconColor = q_2.b(0.38f, trailingIconColor)
            val iconAccentColor = (composerImpl.consume(colorsLocal) as F_2).c()
            val textBaseColor = (composerImpl.consume(colorsLocal) as F_2).e()
            val textContentColor = (composerImpl.consume(contentColorLocal) as Color).a
            // The factor is 1.0 when L_2.s of the content colour is above 0.5 while h() is true,
            // or below 0.5 while h() is false; otherwise it is 0.87. For example, h() true with
            // 0.8 gives 1.0, and h() true with 0.3 gives 0.87.
            val emphasisTextColor = q_2.b(
                if (if ((composerImpl.consume(colorsLocal) as F_2).h()) L_2.s(textContentColor) > 0.5 else L_2.s(textContentColor) < 0.5) 1.0f else 0.87f,
                textBaseColor,
            )
            val labelBaseColor = (composerImpl.consume(colorsLocal) as F_2).d()
            val labelContentColor = (composerImpl.consume(contentColorLocal) as Color).a
            // Applies the same test as the text colour, but picks 0.74 or 0.6; the hint colour
            // repeats this with its own reads.
            val labelColor = q_2.b(
                if (if ((composerImpl.consume(colorsLocal) as F_2).h()) L_2.s(labelContentColor) > 0.5 else L_2.s(labelContentColor) < 0.5) 0.74f else 0.6f,
                labelBaseColor,
            )
            val disabledLabelContentColor = (composerImpl.consume(contentColorLocal) as Color).a
            if ((composerImpl.consume(colorsLocal) as F_2).h()) {
                L_2.s(disabledLabelContentColor)
            } else {
                L_2.s(disabledLabelContentColor)
            }
            val disabledLabelColor = q_2.b(0.38f, labelColor)
            val labelAccentColor = (composerImpl.consume(colorsLocal) as F_2).c()
            val hintBaseColor = (composerImpl.consume(colorsLocal) as F_2).d()
            val hintContentColor = (composerImpl.consume(contentColorLocal) as Color).a
            val hintColor = q_2.b(
                if (if ((composerImpl.consume(colorsLocal) as F_2).h()) L_2.s(hintContentColor) > 0.5 else L_2.s(hintContentColor) < 0.5) 0.74f else 0.6f,
                hintBaseColor,
            )
            val disabledHintContentColor = (composerImpl.consume(contentColorLocal) as Color).a
            if ((composerImpl.consume(colorsLocal) as F_2).h()) {
                L_2.s(disabledHintContentColor)
            } else {
                L_2.s(disabledHintContentColor)
            }
            val disabledHintColor = q_2.b(0.38f, hintColor)

            // a0_2 takes its colours by position: the three theme text colours fill the first
            // slots and iconColor fills two slots, so reordering changes which part gets which
            // colour.
            val colorData = a0_2(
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
            val topPadding = theme?.padding?.top ?: 0.0f
            val bottomPadding = theme?.padding?.bottom ?: 0.0f
            val leftPadding = theme?.padding?.left ?: 0.0f
            val rightPadding = theme?.padding?.right ?: 0.0f
            // Passed as left, top, right, bottom, an order different from the one the values are
            // read in above.
            val paddingValues = u0_2(leftPadding, topPadding, rightPadding, bottomPadding)

            // Label and trailing icon content
            val labelComposable = d_2.d(-1905339273, ComposableLambda(state, label, labelTheme, theme, 19), composerImpl)
            val trailingIconComposable = d_2.d(-1487416184, TrailingIconLambda(trailingIcon, 2), composerImpl)

            // The last argument ORs constant change bits with flag bits 1 to 3 shifted to bits 4
            // to 6; for example, flags 4 adds 32, giving 100863008.
            defaults.a(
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
