/*
 * The composition local of the graphics context (LocalGraphicsContext), under the name the
 * decompiled lazy list of app/helpers/AppHelpers.kt reads.
 */
package platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.GraphicsContext
import androidx.compose.ui.platform.LocalGraphicsContext

object PlatformLocals {
    @JvmField val localGraphicsContext: ProvidableCompositionLocal<GraphicsContext> = LocalGraphicsContext
}
