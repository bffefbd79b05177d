/*
 * The loaded InfoConfig's composition local (app.ui.locals.LocalInfoConfig) under the name the
 * decompiled composable lambdas read it by.
 */
package app.theme.locals

import androidx.compose.runtime.ProvidableCompositionLocal
import app.ui.locals.LocalInfoConfig
import com.dorravex.model.config.InfoConfig

object InfoLocals {
    val localInfoConfig: ProvidableCompositionLocal<InfoConfig> get() = LocalInfoConfig
}
