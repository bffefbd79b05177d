/*
 * Renders a text field's container content through one of two calls chosen by caseIndex. Case 1
 * hands all styling values to the S3_2 defaults' ContainerBox. Case 0 passes them, together with the
 * focused and unfocused widths from BorderWidths, to P2_2.Container.
 */
package app.chat

import androidx.compose.ui.graphics.Shape as P_2
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.OutlinedTextFieldDefaults as P2_2
import androidx.compose.material3.TextFieldColors as P3_2
import androidx.compose.material3.TextFieldDefaults as S3_2
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.chat.model.BorderWidths
import app.concierge.composeInto
import runtime.ComposeUtils

@OptIn(ExperimentalMaterial3Api::class)
class TextFieldContentLambda private constructor(
    val caseIndex: Int,
    val payload: Any,
    val enabled: Boolean,
    val readOnly: Boolean,
    val interactionSource: MutableInteractionSource,
    val colors: P3_2,
    val textStyle: P_2
) : Function2<Composer, Int, Unit> {

    /**
     * Selects caseIndex 1 with the S3_2 defaults as payload.
     */
    constructor(
        defaults: S3_2,
        enabled: Boolean,
        readOnly: Boolean,
        interactionSource: MutableInteractionSource,
        colors: P3_2,
        textStyle: P_2,
        changed: Int
    ) : this(1, defaults, enabled, readOnly, interactionSource, colors, textStyle)

    constructor(
        enabled: Boolean,
        readOnly: Boolean,
        interactionSource: MutableInteractionSource,
        colors: P3_2,
        textStyle: P_2,
        borderWidths: BorderWidths
    ) : this(0, borderWidths, enabled, readOnly, interactionSource, colors, textStyle)

    override fun invoke(composer: Composer, changed: Int) {
        // Case 1 never consults the skip check below and always calls through.
        if (caseIndex != 0) {
            composeInto(composer, ComposeUtils.updateChangedFlags(114822145)) {
            (payload as S3_2).ContainerBox(
                enabled,
                readOnly,
                interactionSource,
                colors,
                textStyle,
            )
            }
            return
        }
        // Skip when the composer reports nothing changed
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val jj = payload as BorderWidths
        composeInto(composer, changed) {
        P2_2.Container(
            enabled,
            readOnly,
            interactionSource,
            Modifier,
            colors,
            textStyle,
            jj.focused,
            jj.unfocused,
        )
        }
    }
}
