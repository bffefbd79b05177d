/*
 * The loaded config under the name ProductCellLambda reads it by (`LocalThemeProvider.current
 * .currentTheme()`): LocalConfig, whose current theme is its info config.
 */
package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import app.config.VennConfig
import app.ui.locals.LocalConfig
import com.dorravex.model.config.InfoConfig

val LocalThemeProvider: ProvidableCompositionLocal<VennConfig> get() = LocalConfig

/** The info config (the theme, corner tags and flags the screens read). */
fun VennConfig.currentTheme(): InfoConfig = getInfoConfig()
