/*
 * Compose's pointer event (its changes are read by the decompiled selection code) under the name
 * the decompiled code uses.
 */
package support

typealias PointerEventHolder = androidx.compose.ui.input.pointer.PointerEvent
