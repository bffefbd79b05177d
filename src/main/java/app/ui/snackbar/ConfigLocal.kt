/*
 * The composition local of the loaded VennConfig under the name decompiled Java reads it by
 * (`ConfigLocal.localConfig`): app.ui.locals.LocalConfig.
 */
package app.ui.snackbar

import androidx.compose.runtime.ProvidableCompositionLocal
import app.config.VennConfig
import app.ui.locals.LocalConfig

object ConfigLocal {
    @JvmField
    val localConfig: ProvidableCompositionLocal<VennConfig> = LocalConfig
}
