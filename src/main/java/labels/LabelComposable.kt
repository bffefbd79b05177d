/* The static TextLabel (labels.LabelRenderer) under the name xh.ProductCellComposable calls (same parameters). */
package labels

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.dorravex.model.theme.base.LabelTheme

/**
 * Every argument, including the Composer, both change flags and the default mask, goes unchanged
 * to LabelRenderer.TextLabel, so the mask bits keep that method's meaning: bit 0 is the modifier
 * and bit 12 is textAlign.
 */
object LabelComposable {
    /**
     * JvmStatic puts label on the class itself, so Java calls LabelComposable.label(...) without
     * going through INSTANCE.
     */
    @JvmStatic
    fun label(
        modifier: Modifier?, textModifier: Modifier?, overflow: Int, maxLines: Int, text: String?,
        theme: LabelTheme?, trailing: Function2<*, *, *>?, leading: Function2<*, *, *>?, onClick: Function0<*>?,
        modifierTransform: Function1<*, *>?, softWrap: Boolean, textStyleOption: Int, textAlign: TextAlign?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = LabelRenderer.TextLabel(
        modifier, textModifier, overflow, maxLines, text, theme, trailing, leading, onClick, modifierTransform,
        softWrap, textStyleOption, textAlign, composer, changed, changed1, defaults
    )
}
