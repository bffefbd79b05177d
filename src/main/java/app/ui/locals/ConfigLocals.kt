/*
 * Composition locals holding the loaded config: LocalConfig the VennConfig, LocalInfoConfig its
 * InfoConfig. The screens' theme wrapper provides them; composables below read flags, overrides
 * and screen styles from them.
 */
package app.ui.locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.config.VennConfig
import com.dorravex.model.config.InfoConfig

val LocalConfig: ProvidableCompositionLocal<VennConfig> =
    staticCompositionLocalOf { error("LocalConfig has no VennConfig provided") }

val LocalInfoConfig: ProvidableCompositionLocal<InfoConfig> =
    staticCompositionLocalOf { error("LocalInfoConfig has no InfoConfig provided") }
