/*
 * The composition local of the loaded ThemeConfig (app.theme.ThemeLocals.LocalThemeConfig) under
 * the name the decompiled composables of app.ui.helpers.ComposeHelpers read it by.
 */
package themelocals

import androidx.compose.runtime.ProvidableCompositionLocal
import app.theme.ThemeLocals
import com.dorravex.model.config.ThemeConfig

object ThemeConfigLocals {
    @JvmField val CONFIG: ProvidableCompositionLocal<ThemeConfig> = ThemeLocals.LocalThemeConfig
}
