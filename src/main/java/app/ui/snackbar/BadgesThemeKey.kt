/*
 * The composition local of the theme config under the name the decompiled image showcase
 * (app.compose.ComposeDispatchLambda) reads it by.
 */
package app.ui.snackbar

import androidx.compose.runtime.ProvidableCompositionLocal
import app.theme.ThemeLocals
import com.dorravex.model.config.ThemeConfig

object BadgesThemeKey {
    /** The same local as a static field, as app.chat.ui.AccountThemeContent (Java) reads it. */
    @JvmField val ThemeConfigLocal: ProvidableCompositionLocal<ThemeConfig> = ThemeLocals.LocalThemeConfig

    @JvmStatic val themeConfigLocal: ProvidableCompositionLocal<ThemeConfig> get() = ThemeLocals.LocalThemeConfig
}
