/*
 * Compose pointer input under the names the decompiled code uses: PointerChange is one pointer's
 * change in an event, and PointerIds.same compares its id with a raw pointer id.
 */
package pointer

import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange

typealias PointerChange = PointerInputChange

object PointerIds {

    @JvmStatic
    fun same(id: PointerId, pointerId: Long): Boolean = id.value == pointerId
}
