/* Bridge (Compose foundation text internals): the kinds of text handle. */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package textfield

import androidx.compose.foundation.text.Handle

object HandleType {
    val Cursor: Handle
        get() = Handle.Cursor
}
