/*
 * Builds the decoration around an inner text field, with caseIndex choosing the call. Case 1 takes
 * a String value and an optional placeholder and calls S3_2.a.b. Case 0 takes an x_2 value and
 * BorderWidths, wraps a TextFieldContentLambda through v0.d_2.d and hands it as the container to
 * P2_2.a.b. Both cases first fold innerTextField into the flags and may return early through S().
 */
package app.chat

import G0.P_2
import app.chat.model.BorderWidths
import app.internal.P2_2
import app.internal.P3_2
import app.internal.S3_2
import o1.E_2
import o1.x_2

/**
 * value and payload change type by case: String and a placeholder for case 1, x_2 and BorderWidths
 * for case 0.
 */
@Suppress("UNCHECKED_CAST")
class TextFieldDecorationLambda private constructor(
    val caseIndex: Int,
    val value: Any,
    val enabled: Boolean,
    val singleLine: Boolean,
    val visualTransformation: E_2,
    val interactionSource: N.j_2,
    val leadingIcon: Function2<n0.l, Int, Unit>?,
    val trailingIcon: Function2<n0.l, Int, Unit>?,
    val payload: Any?,
    val textStyle: P_2,
    val colors: P3_2
) : Function3<Function2<n0.l, Int, Unit>, n0.l, Int, Unit> {

    constructor(
        text: String,
        enabled: Boolean,
        singleLine: Boolean,
        visualTransformation: E_2,
        interactionSource: N.j_2,
        leadingIcon: Function2<n0.l, Int, Unit>?,
        trailingIcon: Function2<n0.l, Int, Unit>?,
        placeholder: Function2<n0.l, Int, Unit>?,
        textStyle: P_2,
        colors: P3_2
    ) : this(
        1, text, enabled, singleLine, visualTransformation, interactionSource,
        leadingIcon, trailingIcon, placeholder, textStyle, colors
    )

    constructor(
        value: x_2,
        enabled: Boolean,
        visualTransformation: E_2,
        interactionSource: N.j_2,
        singleLine: Boolean,
        leadingIcon: Function2<n0.l, Int, Unit>?,
        trailingIcon: Function2<n0.l, Int, Unit>?,
        colors: P3_2,
        textStyle: P_2,
        borderWidths: BorderWidths
    ) : this(
        0, value, enabled, singleLine, visualTransformation, interactionSource,
        leadingIcon, trailingIcon, borderWidths, textStyle, colors
    )

    override fun invoke(innerTextField: Function2<n0.l, Int, Unit>, composer: n0.l, changed: Int) {
        var flags = changed
        if (caseIndex != 0) {
            // Example for case 1: changed 16 with i(innerTextField) false becomes 18, which stays
            // 18 under 0x13 and lets C() decide the early return.
            if ((flags and 6) == 0) {
                flags = flags or if ((composer as n0.p_2).i(innerTextField)) 4 else 2
            }
            if ((flags and 0x13) == 18 && (composer as n0.p_2).C()) {
                (composer as n0.p_2).S()
                return
            }
            // The flags argument is shifted and masked: 18 shl 3 is 144, and 144 and 0x70 is 16.
            S3_2.a.b(
                value as String,
                innerTextField,
                enabled,
                singleLine,
                visualTransformation,
                interactionSource,
                leadingIcon,
                trailingIcon,
                payload as Function2<n0.l, Int, Unit>?,
                textStyle,
                colors,
                null,
                null,
                composer,
                (flags shl 3) and 0x70,
                100663296,
                196608
            )
        } else {
            // Case 0 uses the masks 0xe and 0x5b for the same two checks.
            if ((flags and 0xe) == 0) {
                flags = flags or if ((composer as n0.p_2).i(innerTextField)) 4 else 2
            }
            if ((flags and 0x5b) == 18 && (composer as n0.p_2).C()) {
                (composer as n0.p_2).S()
                return
            }
            // The label text is read from the x_2 value's a.b.
            val label = (value as x_2).a.b
            val borderWidths = payload as BorderWidths
            // The container lambda gets this decoration's interaction source, colors, text style
            // and border widths, and is wrapped with the composer before being passed on.
            val container = v0.d_2.d(
                -90189392,
                TextFieldContentLambda(enabled, singleLine, interactionSource, colors, textStyle, borderWidths),
                composer
            )
            P2_2.a.b(
                label,
                innerTextField,
                enabled,
                false,
                visualTransformation,
                interactionSource,
                singleLine,
                null,
                leadingIcon,
                trailingIcon,
                null,
                null,
                colors,
                null,
                container,
                composer,
                (flags shl 3) and 0x70,
                32768
            )
        }
    }
}
