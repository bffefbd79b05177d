/*
 * Label themes a screen falls back to when its config gives none (the title: ThemeDefaults').
 */
package labeltheme

import app.theme.ThemeDefaults
import com.dorravex.model.theme.base.LabelTheme

object LabelThemes {
    val defaultTitle: LabelTheme get() = ThemeDefaults.titleTheme
}
