/*
 * Composition local holding the ThemeConfig of the loaded config. The screens' theme wrapper
 * provides it; composables below read their screen and component themes from it.
 */
package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.dorravex.model.config.ThemeConfig

object ThemeLocals {
    @JvmField
    val LocalThemeConfig: ProvidableCompositionLocal<ThemeConfig> =
        staticCompositionLocalOf { app.ui.locals.AppLocals.config.themeConfig }

    /** LocalThemeConfig under the name the decompiled composable lambdas read it by. */
    val localThemeConfig: ProvidableCompositionLocal<ThemeConfig> get() = LocalThemeConfig
}
