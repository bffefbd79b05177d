/*
 * Composes a whole text field through one of two paths chosen by caseIndex. Case 0 takes its
 * cursor color from a state that follows the enabled flag, wraps a TextFieldDecorationLambda
 * carrying BorderWidths, and calls Z.n_2.b. The other case uses colors.i directly, wraps a
 * decoration with an optional placeholder, and calls Z.n_2.a. In both paths the modifier is first
 * combined with the matching P2_2 or S3_2 values, and the decoration lambda is passed through
 * v0.d_2.d before the call.
 */
package app.chat

import G0.P_2
import G0.S_2
import Z.d0_2
import Z.e0_2
import app.chat.model.BorderWidths
import j1.N_2
import app.internal.P2_2
import app.internal.P3_2
import app.internal.S3_2
import o1.E_2
import o1.x_2

/**
 * label and extra change type by case: x_2 and BorderWidths for case 0, String and a placeholder
 * for case 1.
 */
@Suppress("UNCHECKED_CAST")
class ChatComponentLambda private constructor(
    val caseIndex: Int,
    val modifier: z0.r_2,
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
    val interactionSource: N.j_2,
    val leadingIcon: Function2<n0.l, Int, Unit>?,
    val trailingIcon: Function2<n0.l, Int, Unit>?,
    val textStyle: P_2,
    val label: Any,
    val extra: Any?
) : Function2<n0.l, Int, Unit> {

    constructor(
        modifier: z0.r_2,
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
        interactionSource: N.j_2,
        leadingIcon: Function2<n0.l, Int, Unit>?,
        trailingIcon: Function2<n0.l, Int, Unit>?,
        placeholder: Function2<n0.l, Int, Unit>?,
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
        modifier: z0.r_2,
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
        interactionSource: N.j_2,
        leadingIcon: Function2<n0.l, Int, Unit>?,
        trailingIcon: Function2<n0.l, Int, Unit>?,
        textStyle: P_2,
        borderWidths: BorderWidths
    ) : this(
        0, modifier, colors, onChange, enabled, options, actions, shape, singleLine, minLines, maxLines,
        visualTransformation, interactionSource, leadingIcon, trailingIcon, textStyle, label, borderWidths
    )

    override fun invoke(p1: n0.l, p2Int: Int) {
        when (caseIndex) {
            0 -> {
                // Example: p2Int 2 masks to 2 and asks C() before rendering; case 1 uses the mask
                // 3 instead, so p2Int 6 also gives 2 there.
                if ((p2Int and 0xb) == 2 && (p1 as n0.p_2).C()) {
                    (p1 as n0.p_2).S()
                    return
                }
                val sourceModifier = androidx.compose.foundation.layout.d_2.a(P2_2.c, P2_2.b, modifier)
                val composerImpl = p1 as n0.p_2
                // The color state is read between Y(-310692696) and p(false); both calls run on
                // every pass that gets this far.
                composerImpl.Y(-310692696)
                // Cursor color follows the flag between the two color choices
                val cursorColor = if (enabled) colors.j else colors.i
                val cursorColorState = n0.b_2.z(G0.q_2(cursorColor), composerImpl)
                composerImpl.p(false)
                // S_2 is built from the state's current color value, not from the raw color picked
                // above.
                val s = S_2((cursorColorState.getValue() as G0.q_2).a)
                val labelVal = label as x_2
                val borderWidths = extra as BorderWidths
                // The decoration is built anew on every pass that reaches here and wrapped by
                // v0.d_2.d with the composer.
                val decorationBox = v0.d_2.d(
                    -559414883,
                    TextFieldDecorationLambda(
                        labelVal, singleLine, visualTransformation, interactionSource, enabled,
                        leadingIcon, trailingIcon, colors, textStyle, borderWidths
                    ),
                    p1
                )
                // enabled is not passed to Z.n_2.b directly; on this path it acts only through the
                // cursor color and the decoration.
                Z.n_2.b(
                    labelVal,
                    onChange,
                    sourceModifier,
                    singleLine,
                    options,
                    actions,
                    shape,
                    false,
                    minLines,
                    maxLines,
                    visualTransformation,
                    null,
                    interactionSource,
                    s,
                    decorationBox,
                    p1,
                    0,
                    196608,
                    4096
                )
            }
            else -> {
                if ((p2Int and 3) == 2 && (p1 as n0.p_2).C()) {
                    (p1 as n0.p_2).S()
                    return
                }
                q6.u_2.y(p1, 2131952227)
                val sourceModifier = androidx.compose.foundation.layout.d_2.a(S3_2.c, S3_2.b, modifier)
                // Case 1 takes its cursor color straight from colors.i with no state, so the color
                // does not follow enabled.
                val s = S_2(colors.i)
                val labelVal = label as String
                val placeholder = extra as Function2<n0.l, Int, Unit>?
                val decorationBox = v0.d_2.d(
                    -288211827,
                    TextFieldDecorationLambda(
                        labelVal, enabled, singleLine, visualTransformation, interactionSource,
                        leadingIcon, trailingIcon, placeholder, textStyle, colors
                    ),
                    p1
                )
                // Here enabled is passed directly, followed by false; the value and onChange pair
                // are the same as in case 0.
                Z.n_2.a(
                    labelVal,
                    onChange,
                    sourceModifier,
                    enabled,
                    false,
                    options,
                    actions,
                    shape,
                    singleLine,
                    minLines,
                    maxLines,
                    visualTransformation,
                    null,
                    interactionSource,
                    s,
                    decorationBox,
                    p1,
                    0,
                    196608,
                    4096
                )
            }
        }
    }
}
