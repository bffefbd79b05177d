/*
 * Composition locals holding the loaded config: LocalConfig the VennConfig, LocalInfoConfig its
 * InfoConfig. The screens' theme wrapper provides them (else they are the app's one config);
 * composables below read flags, overrides and screen styles from them.
 */
package app.ui.locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.config.VennConfig
import com.dorravex.model.config.InfoConfig
import resources.ResourceProvider

val LocalConfig: ProvidableCompositionLocal<VennConfig> =
    staticCompositionLocalOf { AppLocals.config }

val LocalInfoConfig: ProvidableCompositionLocal<InfoConfig> =
    staticCompositionLocalOf { AppLocals.config.infoConfig }

/**
 * The app's one config and resource provider, set when the app's graph builds them: what the locals
 * give a composable that no theme wrapper encloses.
 */
object AppLocals {
    lateinit var config: VennConfig
    lateinit var resources: ResourceProvider
}
