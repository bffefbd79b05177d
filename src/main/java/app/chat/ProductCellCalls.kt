/*
 * Call forms ProductCellContent's constraint-layout cell uses: `LabelRenderer.render` is the
 * compiled TextLabel (modifier, text modifier, overflow, max lines, text, theme, trailing, leading,
 * onClick, modifier transform, soft wrap, text style option, text align, composer, flags, flags,
 * defaults: the same 17 arguments), and the tag lookup with a theme's optional key lists (a missing
 * list is an empty one).
 */
package app.chat

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LabelTheme
import labels.LabelRenderer

internal fun LabelRenderer.render(
    modifier: Modifier?, textModifier: Modifier?, overflow: Int, maxLines: Int, text: String?,
    theme: LabelTheme?, trailing: Function2<*, *, *>?, leading: Function2<*, *, *>?, onClick: Function0<*>?,
    modifierTransform: Function1<*, *>?, softWrap: Boolean, textStyleOption: Int, textAlign: TextAlign?,
    composer: Composer, changed: Int, changed1: Int, defaults: Int
) = TextLabel(
    modifier, textModifier, overflow, maxLines, text, theme, trailing, leading, onClick, modifierTransform,
    softWrap, textStyleOption, textAlign, composer, changed, changed1, defaults
)

internal fun ProductState.findMetafieldOrTagList(
    keys: List<String>?,
    tagKeys: List<String>?,
    metafieldKeys: List<String>?,
): List<String> = findMetafieldOrTagList(keys.orEmpty(), tagKeys.orEmpty(), metafieldKeys.orEmpty())
