/*
 * Renders a text field's container content through one of two calls chosen by caseIndex. Case 1
 * hands all styling values to the S3_2 defaults' a method. Case 0 passes them, together with the
 * focused and unfocused widths from BorderWidths, to P2_2.a.a.
 */
package app.chat

import G0.P_2
import app.chat.model.BorderWidths
import app.internal.P2_2
import app.internal.P3_2
import app.internal.S3_2

class TextFieldContentLambda private constructor(
    val caseIndex: Int,
    val payload: Any,
    val enabled: Boolean,
    val readOnly: Boolean,
    val interactionSource: N.j_2,
    val colors: P3_2,
    val textStyle: P_2
) : Function2<n0.l, Int, Unit> {

    /**
     * Selects caseIndex 1 with the S3_2 defaults as payload.
     */
    constructor(
        defaults: S3_2,
        enabled: Boolean,
        readOnly: Boolean,
        interactionSource: N.j_2,
        colors: P3_2,
        textStyle: P_2,
        changed: Int
    ) : this(1, defaults, enabled, readOnly, interactionSource, colors, textStyle)

    constructor(
        enabled: Boolean,
        readOnly: Boolean,
        interactionSource: N.j_2,
        colors: P3_2,
        textStyle: P_2,
        borderWidths: BorderWidths
    ) : this(0, borderWidths, enabled, readOnly, interactionSource, colors, textStyle)

    override fun invoke(composer: n0.l, changed: Int) {
        // Case 1 never consults the skip check below and always calls through.
        if (caseIndex != 0) {
            (payload as S3_2).a(
                enabled,
                readOnly,
                interactionSource,
                colors,
                textStyle,
                composer,
                n0.b_2.E(114822145)
            )
            return
        }
        // Skip when the composer reports nothing changed
        if ((changed and 0xb) == 2 && (composer as n0.p_2).C()) {
            (composer as n0.p_2).S()
            return
        }
        val jj = payload as BorderWidths
        P2_2.a.a(
            enabled,
            readOnly,
            interactionSource,
            null,
            colors,
            textStyle,
            jj.focused,
            jj.unfocused,
            composer,
            100663296,
            8
        )
    }
}
