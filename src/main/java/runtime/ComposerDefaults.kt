/*
 * The value a Composer slot holds before anything was remembered in it (Composer.Empty), under the
 * name labels.ThemedSlotRenderer compares against.
 */
package runtime

import androidx.compose.runtime.Composer

object ComposerDefaults {
    @JvmField val EMPTY: Any = Composer.Empty
}
