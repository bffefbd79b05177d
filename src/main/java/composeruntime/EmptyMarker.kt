/*
 * The value a Composer slot holds before anything was remembered in it (Composer.Empty), as the
 * decompiled composables of app.ui.helpers.ComposeHelpers compare against it.
 */
package composeruntime

import androidx.compose.runtime.Composer

object EmptyMarker {
    @JvmField val VALUE: Any = Composer.Empty
}
