/*
 * `w.d_2`: R8 merged app helpers with foundation/ui-unit ones under this name (obfuscated-names.md
 * `w.d_2`); only the members AppHelpers calls. `o` = the theme background (colour string in a
 * shape), `z` = a label text style as a span style (the int is the caller's changed flags; our
 * reading: no other use in the tree tells more), `R` = IntSize.toSize on the packed value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package w

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import app.style.toSpanStyle
import app.ui.modifiers.applyBackgroundColor
import com.dorravex.model.theme.base.VennTextStyle

object d_2 {
    @JvmStatic
    fun o(modifier: Modifier, color: String?, shape: Shape): Modifier = modifier.applyBackgroundColor(color, shape)

    @JvmStatic
    fun z(textStyle: VennTextStyle?, composer: Composer, changed: Int): SpanStyle = textStyle.toSpanStyle()

    /** IntSize(packed).toSize(), packed the same way (Size.packedValue). */
    @JvmStatic
    fun R(size: Long): Long = IntSize(size).toSize().packedValue
}
