/*
 * Builds the decoration around an inner text field, with caseIndex choosing the call. Case 1 takes
 * a String value and an optional placeholder and calls S3_2.DecorationBox. Case 0 takes an x_2 value and
 * BorderWidths, wraps a TextFieldContentLambda through rememberLambda and hands it as the container to
 * P2_2.DecorationBox. Both cases first fold innerTextField into the flags and may return early through skipToGroupEnd().
 */
package app.chat

import androidx.compose.ui.graphics.Shape as P_2
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.OutlinedTextFieldDefaults as P2_2
import androidx.compose.material3.TextFieldColors as P3_2
import androidx.compose.material3.TextFieldDefaults as S3_2
import androidx.compose.runtime.Composable
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.input.TextFieldValue as x_2
import androidx.compose.ui.text.input.VisualTransformation as E_2
import app.chat.model.BorderWidths
import app.concierge.composeInto
import runtime.ComposeUtils

/**
 * value and payload change type by case: String and a placeholder for case 1, x_2 and BorderWidths
 * for case 0.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
class TextFieldDecorationLambda private constructor(
    val caseIndex: Int,
    val value: Any,
    val enabled: Boolean,
    val singleLine: Boolean,
    val visualTransformation: E_2,
    val interactionSource: MutableInteractionSource,
    val leadingIcon: Function2<Composer, Int, Unit>?,
    val trailingIcon: Function2<Composer, Int, Unit>?,
    val payload: Any?,
    val textStyle: P_2,
    val colors: P3_2
) : Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> {

    constructor(
        text: String,
        enabled: Boolean,
        singleLine: Boolean,
        visualTransformation: E_2,
        interactionSource: MutableInteractionSource,
        leadingIcon: Function2<Composer, Int, Unit>?,
        trailingIcon: Function2<Composer, Int, Unit>?,
        placeholder: Function2<Composer, Int, Unit>?,
        textStyle: P_2,
        colors: P3_2
    ) : this(
        1, text, enabled, singleLine, visualTransformation, interactionSource,
        leadingIcon, trailingIcon, placeholder, textStyle, colors
    )

    constructor(
        value: x_2,
        singleLine: Boolean,
        visualTransformation: E_2,
        interactionSource: MutableInteractionSource,
        enabled: Boolean,
        leadingIcon: Function2<Composer, Int, Unit>?,
        trailingIcon: Function2<Composer, Int, Unit>?,
        colors: P3_2,
        textStyle: P_2,
        borderWidths: BorderWidths
    ) : this(
        0, value, enabled, singleLine, visualTransformation, interactionSource,
        leadingIcon, trailingIcon, borderWidths, textStyle, colors
    )

    override fun invoke(innerTextField: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
        var flags = changed
        if (caseIndex != 0) {
            // Example for case 1: changed 16 with i(innerTextField) false becomes 18, which stays
            // 18 under 0x13 and lets C() decide the early return.
            if ((flags and 6) == 0) {
                flags = flags or if (composer.changedInstance(innerTextField)) 4 else 2
            }
            if ((flags and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            // The flags argument is shifted and masked: 18 shl 3 is 144, and 144 and 0x70 is 16.
            composeInto(composer, flags or 1) {
            S3_2.DecorationBox(
                value as String,
                innerTextField as @Composable () -> Unit,
                enabled,
                singleLine,
                visualTransformation,
                interactionSource,
                leadingIcon = leadingIcon as (@Composable () -> Unit)?,
                trailingIcon = trailingIcon as (@Composable () -> Unit)?,
                placeholder = payload as (@Composable () -> Unit)?,
                shape = textStyle,
                colors = colors
            )
            }
        } else {
            // Case 0 uses the masks 0xe and 0x5b for the same two checks.
            if ((flags and 0xe) == 0) {
                flags = flags or if (composer.changedInstance(innerTextField)) 4 else 2
            }
            if ((flags and 0x5b) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            // The label text is read from the x_2 value's text.
            val label = (value as x_2).text
            val borderWidths = payload as BorderWidths
            // The container lambda gets this decoration's interaction source, colors, text style
            // and border widths, and is wrapped with the composer before being passed on.
            val container = ComposeUtils.rememberLambda(
                -90189392,
                TextFieldContentLambda(enabled, false, interactionSource, colors, textStyle, borderWidths),
                composer
            )
            composeInto(composer, flags or 1) {
            P2_2.DecorationBox(
                label,
                innerTextField as @Composable () -> Unit,
                enabled,
                singleLine,
                visualTransformation,
                interactionSource,
                false,
                null,
                leadingIcon = leadingIcon as (@Composable () -> Unit)?,
                trailingIcon = trailingIcon as (@Composable () -> Unit)?,
                colors = colors,
                container = container as @Composable () -> Unit
            )
            }
        }
    }
}
