/*
 * The composition local that holds the icon provider (the app's ResourceProvider), under the name
 * the decompiled quick-add button of app/helpers/AppHelpers.kt reads.
 */
package theming

import androidx.compose.runtime.ProvidableCompositionLocal
import app.ui.locals.LocalResourceProvider
import resources.ResourceProvider

object ThemeLocals {
    @JvmField val localIconProvider: ProvidableCompositionLocal<ResourceProvider> = LocalResourceProvider
}
