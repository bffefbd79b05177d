/*
 * The composer's "nothing remembered yet" marker (Composer.Empty) under the name the decompiled
 * showcase body compares remembered values with.
 */
package app.runtime

import androidx.compose.runtime.Composer

object ComposerEmpty {
    @JvmField val value: Any = Composer.Empty
}
