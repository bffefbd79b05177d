/* Bridge (Compose foundation text): the kinds of selection handle (Cursor, SelectionStart, SelectionEnd). */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package textfield

typealias HandleKind = androidx.compose.foundation.text.Handle
