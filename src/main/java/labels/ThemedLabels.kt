/*
 * The two label call forms that the decompiled composables of app.ui.helpers.ComposeHelpers use,
 * with the Composer, $changed words and $default mask they pass: text is LabelWithDefaults and
 * compactText is TextLabel (labels.LabelRenderer's call forms). The callbacks come typed as the
 * JVM function interfaces that the decompiled file names; they are the same objects as Kotlin's
 * function types at run time.
 */
package labels

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.dorravex.model.theme.base.LabelTheme

object ThemedLabels {
    @JvmStatic
    fun text(
        modifier: Modifier?, textModifier: Modifier?, overflow: Int, maxLines: Int, minLines: Int?, text: String?,
        theme: LabelTheme?, trailing: Function2<*, *, *>?, leading: Function2<*, *, *>?, onClick: Function0<*>?,
        onLinkClick: Function1<*, *>?, textStyleOption: Int, textAlign: TextAlign?, isLoading: Boolean,
        onTextLayout: Function1<*, *>?, highlightEnabled: Boolean?, composer: Composer, changed: Int,
        changed1: Int, defaults: Int,
    ) = LabelRenderer.LabelWithDefaults(
        modifier, textModifier, overflow, maxLines, minLines, text, theme, trailing as kotlin.Function2<*, *, *>?,
        leading as kotlin.Function2<*, *, *>?, onClick as kotlin.Function0<*>?, onLinkClick as kotlin.Function1<*, *>?,
        textStyleOption, textAlign, isLoading, onTextLayout as kotlin.Function1<*, *>?, highlightEnabled, composer,
        changed, changed1, defaults,
    )

    @JvmStatic
    fun compactText(
        modifier: Modifier?, textModifier: Modifier?, overflow: Int, maxLines: Int, text: String?,
        theme: LabelTheme?, trailing: Function2<*, *, *>?, leading: Function2<*, *, *>?, onClick: Function0<*>?,
        modifierTransform: Function1<*, *>?, softWrap: Boolean, textStyleOption: Int, textAlign: TextAlign?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = LabelRenderer.TextLabel(
        modifier, textModifier, overflow, maxLines, text, theme, trailing as kotlin.Function2<*, *, *>?,
        leading as kotlin.Function2<*, *, *>?, onClick as kotlin.Function0<*>?,
        modifierTransform as kotlin.Function1<*, *>?, softWrap, textStyleOption, textAlign, composer, changed,
        changed1, defaults,
    )
}
