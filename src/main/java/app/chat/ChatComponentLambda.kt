/*
 * Composes a whole text field through one of two paths chosen by caseIndex. Case 0 takes its
 * cursor color from a state that follows the enabled flag, wraps a TextFieldDecorationLambda
 * carrying BorderWidths, and calls BasicTextField (TextFieldValue). The other case uses colors.cursorColor directly, wraps a
 * decoration with an optional placeholder, and calls BasicTextField (String). In both paths the modifier is first
 * combined with the matching P2_2 or S3_2 values, and the decoration lambda is passed through
 * rememberLambda before the call.
 */
package app.chat

import androidx.compose.ui.graphics.Shape as P_2
import androidx.compose.ui.graphics.SolidColor as S_2
import androidx.compose.foundation.text.KeyboardActions as d0_2
import androidx.compose.foundation.text.KeyboardOptions as e0_2
import app.chat.model.BorderWidths
import androidx.compose.ui.text.TextStyle as N_2
import androidx.compose.material3.OutlinedTextFieldDefaults as P2_2
import androidx.compose.material3.TextFieldColors as P3_2
import androidx.compose.material3.TextFieldDefaults as S3_2
import androidx.compose.ui.text.input.VisualTransformation as E_2
import androidx.compose.ui.text.input.TextFieldValue as x_2
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import app.concierge.composeInto
import app.helpers.AppHelpers
import runtime.ComposeUtils

/**
 * label and extra change type by case: x_2 and BorderWidths for case 0, String and a placeholder
 * for case 1.
 */
@Suppress("UNCHECKED_CAST")
class ChatComponentLambda private constructor(
    val caseIndex: Int,
    val modifier: Modifier,
    val colors: P3_2,
    val onChange: Function1<Any?, Unit>,
    val enabled: Boolean,
    val options: N_2,
    val actions: e0_2,
    val shape: d0_2,
    val singleLine: Boolean,
    val minLines: Int,
    val maxLines: Int,
    val visualTransformation: E_2,
    val interactionSource: MutableInteractionSource,
    val leadingIcon: Function2<Composer, Int, Unit>?,
    val trailingIcon: Function2<Composer, Int, Unit>?,
    val textStyle: P_2,
    val label: Any,
    val extra: Any?
) : Function2<Composer, Int, Unit> {

    constructor(
        modifier: Modifier,
        colors: P3_2,
        label: String,
        onChange: Function1<Any?, Unit>,
        enabled: Boolean,
        options: N_2,
        actions: e0_2,
        shape: d0_2,
        singleLine: Boolean,
        minLines: Int,
        maxLines: Int,
        visualTransformation: E_2,
        interactionSource: MutableInteractionSource,
        leadingIcon: Function2<Composer, Int, Unit>?,
        trailingIcon: Function2<Composer, Int, Unit>?,
        placeholder: Function2<Composer, Int, Unit>?,
        textStyle: P_2
    ) : this(
        1, modifier, colors, onChange, enabled, options, actions, shape, singleLine, minLines, maxLines,
        visualTransformation, interactionSource, leadingIcon, trailingIcon, textStyle, label, placeholder
    )

    /**
     * Selects caseIndex 0; borderWidths becomes extra, and its widths reach the container content
     * through the decoration.
     */
    constructor(
        modifier: Modifier,
        colors: P3_2,
        enabled: Boolean,
        label: x_2,
        onChange: Function1<Any?, Unit>,
        singleLine: Boolean,
        options: N_2,
        actions: e0_2,
        shape: d0_2,
        minLines: Int,
        maxLines: Int,
        visualTransformation: E_2,
        interactionSource: MutableInteractionSource,
        leadingIcon: Function2<Composer, Int, Unit>?,
        trailingIcon: Function2<Composer, Int, Unit>?,
        textStyle: P_2,
        borderWidths: BorderWidths
    ) : this(
        0, modifier, colors, onChange, enabled, options, actions, shape, singleLine, minLines, maxLines,
        visualTransformation, interactionSource, leadingIcon, trailingIcon, textStyle, label, borderWidths
    )

    override fun invoke(p1: Composer, p2Int: Int) {
        when (caseIndex) {
            0 -> {
                // Example: p2Int 2 masks to 2 and asks C() before rendering; case 1 uses the mask
                // 3 instead, so p2Int 6 also gives 2 there.
                if ((p2Int and 0xb) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                    return
                }
                val sourceModifier = modifier.defaultMinSize(P2_2.MinWidth, P2_2.MinHeight)
                // The decoration is built anew on every pass that reaches here and wrapped by
                // rememberLambda with the composer.
                val labelVal = label as x_2
                val borderWidths = extra as BorderWidths
                val decorationBox = ComposeUtils.rememberLambda(
                    -559414883,
                    TextFieldDecorationLambda(
                        labelVal, singleLine, visualTransformation, interactionSource, enabled,
                        leadingIcon, trailingIcon, colors, textStyle, borderWidths
                    ),
                    p1
                )
                composeInto(p1, p2Int or 1) {
                // The color state is read on every pass that gets this far.
                // Cursor color follows the flag between the two color choices
                val cursorColor = if (enabled) colors.cursorColor else colors.errorCursorColor
                val cursorColorState = rememberUpdatedState(cursorColor)
                // S_2 is built from the state's current color value, not from the raw color picked
                // above.
                val s = S_2(cursorColorState.value)
                // enabled is passed to BasicTextField directly; on this path it also acts through the
                // cursor color and the decoration.
                BasicTextField(
                    labelVal,
                    onChange as (x_2) -> Unit,
                    sourceModifier,
                    enabled,
                    textStyle = options,
                    keyboardOptions = actions,
                    keyboardActions = shape,
                    singleLine = singleLine,
                    maxLines = maxLines,
                    minLines = minLines,
                    visualTransformation = visualTransformation,
                    interactionSource = interactionSource,
                    cursorBrush = s,
                    decorationBox = decorationBox as @Composable (@Composable () -> Unit) -> Unit
                )
                }
            }
            else -> {
                if ((p2Int and 3) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                    return
                }
                AppHelpers.getLocalizedStringByIndex(p1, 3)
                val sourceModifier = modifier.defaultMinSize(S3_2.MinWidth, S3_2.MinHeight)
                // Case 1 takes its cursor color straight from colors.cursorColor with no state, so the color
                // does not follow enabled.
                val s = S_2(colors.cursorColor)
                val labelVal = label as String
                val placeholder = extra as Function2<Composer, Int, Unit>?
                val decorationBox = ComposeUtils.rememberLambda(
                    -288211827,
                    TextFieldDecorationLambda(
                        labelVal, enabled, singleLine, visualTransformation, interactionSource,
                        leadingIcon, trailingIcon, placeholder, textStyle, colors
                    ),
                    p1
                )
                // Here enabled is passed directly, followed by false; the value and onChange pair
                // are the same as in case 0.
                composeInto(p1, p2Int or 1) {
                BasicTextField(
                    labelVal,
                    onChange as (String) -> Unit,
                    sourceModifier,
                    enabled,
                    false,
                    options,
                    actions,
                    shape,
                    singleLine,
                    maxLines,
                    minLines,
                    visualTransformation,
                    interactionSource = interactionSource,
                    cursorBrush = s,
                    decorationBox = decorationBox as @Composable (@Composable () -> Unit) -> Unit
                )
                }
            }
        }
    }
}
