/*
 * Stand-in (Compose runtime saveable): a saver written as a plain pair of functions (Compose's
 * Saver declares save as an extension of SaverScope, which a class cannot override as a plain
 * two-argument method).
 */
package saveable

import androidx.compose.runtime.saveable.SaverScope

interface StateSaver {
    fun save(scope: SaverScope, value: Any?): Any?

    fun restore(value: Any): Any?
}
