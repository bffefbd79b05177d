/*
 * LabelWithDefaults as the code written against the compiled app calls it: every argument given
 * by position with the composer, its change flags and the default mask (bit i set means the i-th
 * argument takes LabelWithDefaults' own default).
 */
package app.ui.label

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.dorravex.model.theme.base.LabelTheme
import labels.LabelWithDefaults

/**
 * Adds nothing of its own to the label: it maps the positional arguments to LabelWithDefaults,
 * applying the default mask and the overflow code, then runs the result in the caller's
 * composition.
 */
object VennLabels {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun label(
        modifier: Modifier?,
        textModifier: Modifier?,
        overflow: Int,
        maxLines: Int,
        minLines: Int?,
        text: String?,
        theme: LabelTheme?,
        trailing: Function2<*, *, *>?,
        leading: Function2<*, *, *>?,
        onClick: Function0<*>?,
        onLinkClick: Function1<*, *>?,
        textStyleOption: Int,
        textAlign: TextAlign?,
        isLoading: Boolean,
        onTextLayout: Function1<*, *>?,
        highlightEnabled: Boolean?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        mask: Int,
    ) {
        // An argument counts as given when its mask bit is clear. For example, mask 8 sets bit 3,
        // so maxLines becomes Int.MAX_VALUE whatever was passed. Text and theme (bits 5 and 6) are
        // passed through regardless of the mask.
        fun given(bit: Int) = mask and (1 shl bit) == 0
        // The lambda is invoked directly with the caller's composer and first change flags, so the
        // label joins the current composition. A null or defaulted trailing or leading slot
        // becomes an empty lambda, never null.
        val content: @Composable () -> Unit = {
            LabelWithDefaults(
                modifier = if (given(0)) modifier ?: Modifier else Modifier,
                textModifier = if (given(1)) textModifier ?: Modifier else Modifier,
                overflow = if (given(2)) {
                    // The overflow code maps 2 to Ellipsis and 3 to Visible; any other value, such
                    // as 0 or 1, gives Clip.
                    when (overflow) {
                        2 -> TextOverflow.Ellipsis
                        3 -> TextOverflow.Visible
                        else -> TextOverflow.Clip
                    }
                } else TextOverflow.Clip,
                maxLines = if (given(3)) maxLines else Int.MAX_VALUE,
                minLines = if (given(4)) minLines else null,
                text = text,
                theme = theme,
                trailing = (if (given(7)) trailing as (@Composable () -> Unit)? else null) ?: {},
                leading = (if (given(8)) leading as (@Composable () -> Unit)? else null) ?: {},
                onClick = if (given(9)) onClick as (() -> Unit)? else null,
                onLinkClick = if (given(10)) onLinkClick as ((AnnotatedString.Range<String>) -> Unit)? else null,
                textStyleOption = if (given(11)) textStyleOption else 0,
                textAlign = if (given(12)) textAlign else null,
                isLoading = if (given(13)) isLoading else false,
                onTextLayout = if (given(14)) onTextLayout as ((TextLayoutResult) -> Unit)? else null,
                highlightEnabled = if (given(15)) highlightEnabled else null,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
