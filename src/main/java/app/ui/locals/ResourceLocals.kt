/*
 * Composition local holding the ResourceProvider: the screens' theme wrapper provides it (else the app's);
 * composables below take their bundled icons and images from it.
 */
package app.ui.locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import resources.ResourceProvider

val LocalResourceProvider: ProvidableCompositionLocal<ResourceProvider> =
    staticCompositionLocalOf { AppLocals.resources }
