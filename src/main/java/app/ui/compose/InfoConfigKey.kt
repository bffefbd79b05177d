/*
 * The composition local of the info config under the name the decompiled image showcase
 * (app.compose.ComposeDispatchLambda) reads it by.
 */
package app.ui.compose

import androidx.compose.runtime.ProvidableCompositionLocal
import app.ui.locals.LocalInfoConfig
import com.dorravex.model.config.InfoConfig

object InfoConfigKey {
    @JvmStatic val infoConfigLocal: ProvidableCompositionLocal<InfoConfig> get() = LocalInfoConfig
}
