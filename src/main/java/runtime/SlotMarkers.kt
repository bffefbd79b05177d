/*
 * The value a Composer slot holds before anything was remembered in it (Composer.Empty), under the
 * name the decompiled composables of app/helpers/AppHelpers.kt compare against.
 */
package runtime

import androidx.compose.runtime.Composer

object SlotMarkers {
    @JvmField val EMPTY: Any = Composer.Empty
}
