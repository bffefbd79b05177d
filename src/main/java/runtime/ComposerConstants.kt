/* The Composer's empty-slot marker (Composer.Empty) under the name the decompiled code uses. */
package runtime

import androidx.compose.runtime.Composer

object ComposerConstants {
    @JvmField
    val EMPTY: Any = Composer.Empty
}
