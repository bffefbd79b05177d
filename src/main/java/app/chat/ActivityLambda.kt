/*
 * Captures every argument of one s6.d_2.d call so that the call can be made later from a
 * two-argument lambda. invoke casts the first argument to n0.l and requires the second to be a
 * Number. It then forwards the fields in declaration order, with the composer placed before the
 * two int values.
 */
package app.chat

import androidx.compose.foundation.layout.PaddingValues as s0_2
import androidx.compose.ui.text.TextStyle as N_2
import androidx.compose.material3.TextFieldColors as P3_2
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.text.input.VisualTransformation as E_2
import androidx.compose.ui.text.input.TextFieldValue as x_2
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.ComposeUtils

class ActivityLambda(
    val value: x_2,
    val onValueChange: (Any?) -> Unit,
    val onUpdate: (Any?) -> Unit,
    val modifier: Modifier,
    val contentPadding: s0_2,
    val context: J5.h_2,
    val theme: J5.b_2,
    val text: String,
    val enabled: Boolean,
    val textStyle: N_2,
    val label: (Any?, Any?) -> Unit,
    val singleLine: Boolean,
    val visualTransformation: E_2,
    val maxLines: Int,
    val minLines: Int,
    val interactionSource: MutableInteractionSource,
    val shape: RoundedCornerShape,
    val colors: P3_2,
    val config: J5.a_2,
    val style: I5.a_2,
    val options: J5.e_2,
    val visible: Boolean,
    val changed: Int,
    val defaults: Int,
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {
    override fun invoke(a: Any?, b: Any?) {
        val composer = a as Composer
        (b as Number).toInt()
        // changed gets its lowest bit set, so 4 becomes 5, while defaults goes through n0.b_2.E
        // unchanged.
        s6.d_2.d(
            value, onValueChange, onUpdate, modifier,
            contentPadding, context, theme, text,
            enabled, textStyle, label, singleLine,
            visualTransformation, maxLines, minLines, interactionSource,
            shape, colors, config, style,
            options, visible, composer,
            ComposeUtils.updateChangedFlags(changed or 1),
            ComposeUtils.updateChangedFlags(defaults),
        )
    }
}
