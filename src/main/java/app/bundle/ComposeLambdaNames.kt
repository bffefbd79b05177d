/*
 * The forms app/bundle/ComposeLambda calls by, which hold their Composer: the themed text and
 * label (LabelRenderer's compiled TextLabel / LabelWithDefaults forms), a config colour parsed with
 * a default, the theme config's composition local, the theme borders, and padding given as the
 * compiled arguments with their default mask.
 */
package app.bundle

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.ThemeLocals
import app.ui.helpers2.UiHelpers
import app.ui.border.BorderModifiers
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelTheme
import labels.LabelRenderer

/** A text in a label theme: LabelRenderer's TextLabel with the compiled arguments. */
fun LabelRenderer.themedText(
    modifier: Modifier?, textModifier: Modifier?, overflow: Int, maxLines: Int, text: String?,
    theme: LabelTheme?, trailing: Function2<*, *, *>?, leading: Function2<*, *, *>?, onClick: Function0<*>?,
    modifierTransform: Function1<*, *>?, softWrap: Boolean, textStyleOption: Int, textAlign: TextAlign?,
    composer: Composer, changed: Int, changed1: Int, defaults: Int
) = TextLabel(
    modifier, textModifier, overflow, maxLines, text, theme, trailing, leading, onClick, modifierTransform,
    softWrap, textStyleOption, textAlign, composer, changed, changed1, defaults
)

/** A label in a label theme: LabelRenderer's LabelWithDefaults with the compiled arguments. */
fun LabelRenderer.themedLabel(
    modifier: Modifier?, textModifier: Modifier?, overflow: Int, maxLines: Int, minLines: Int?, text: String?,
    theme: LabelTheme?, trailing: Function2<*, *, *>?, leading: Function2<*, *, *>?, onClick: Function0<*>?,
    onLinkClick: Function1<*, *>?, textStyleOption: Int, textAlign: TextAlign?, isLoading: Boolean,
    onTextLayout: Function1<*, *>?, highlightEnabled: Boolean?, composer: Composer, changed: Int,
    changed1: Int, defaults: Int
) = LabelWithDefaults(
    modifier, textModifier, overflow, maxLines, minLines, text, theme, trailing, leading, onClick, onLinkClick,
    textStyleOption, textAlign, isLoading, onTextLayout, highlightEnabled, composer, changed, changed1, defaults
)

/** The colour int of the config colour [color], or [default] when it is missing or malformed. */
fun UiHelpers.parseColor(default: Int, color: String?): Int = parseColorOrDefault(default, color)

/** The theme config's composition local (LocalThemeConfig). */
val ThemeLocals.localThemeConfig: ProvidableCompositionLocal<ThemeConfig> get() = LocalThemeConfig

/** The theme border [style] on [modifier]; none leaves it as it is. */
fun BorderModifiers.withOptionalBorder(modifier: Modifier, style: BorderStyle?): Modifier = border(modifier, style)

/** The theme border [style] on [modifier]. */
fun BorderModifiers.withBorder(modifier: Modifier, style: BorderStyle?): Modifier = border(modifier, style)

/**
 * Padding in dp on each side (start, top, end, bottom); a side whose bit is set in [defaults] takes
 * its default, none.
 */
fun paddingWithMask(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
    modifier.padding(
        start = if (defaults and 1 != 0) 0.dp else start.dp,
        top = if (defaults and 2 != 0) 0.dp else top.dp,
        end = if (defaults and 4 != 0) 0.dp else end.dp,
        bottom = if (defaults and 8 != 0) 0.dp else bottom.dp,
    )
