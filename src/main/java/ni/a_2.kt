/* `ni.a_2`: R8's name for the themed label; `d` = labels.LabelRenderer's TextLabel in its compiled call form. */
package ni

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.compose.bridge.PoolsComposeCalls
import com.dorravex.model.theme.base.LabelTheme

/**
 * Holds no state; d is its only member, and JvmStatic makes it callable statically from Java.
 */
object a_2 {
    /**
     * d passes all seventeen arguments to PoolsComposeCalls.textLabel unchanged and in the same
     * order, and returns its result. Reordering either list would misalign changed, changed1 and
     * defaults with the parameters their bits describe.
     */
    @JvmStatic
    fun d(
        modifier: Modifier?, textModifier: Modifier?, overflow: Int, maxLines: Int, text: String, theme: LabelTheme?,
        trailing: Function2<*, *, *>?, leading: Function2<*, *, *>?, onClick: Function0<*>?, modifierTransform: Function1<*, *>?,
        softWrap: Boolean, textStyleOption: Int, textAlign: TextAlign?, composer: Composer, changed: Int, changed1: Int,
        defaults: Int,
    ) = PoolsComposeCalls.textLabel(
        modifier, textModifier, overflow, maxLines, text, theme, trailing, leading, onClick, modifierTransform, softWrap,
        textStyleOption, textAlign, composer, changed, changed1, defaults,
    )
}
