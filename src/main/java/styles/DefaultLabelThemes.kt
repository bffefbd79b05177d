/*
 * Label themes the screens fall back on when the config gives none: the standard label is the
 * plain label theme (the label renderer's default text style).
 */
package styles

import com.dorravex.model.theme.base.LabelTheme

object DefaultLabelThemes {
    val standard: LabelTheme = LabelTheme()
}
