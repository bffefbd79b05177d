/* Bridge (Compose ui input.pointer, not a stand-in): `O4.c_2` = PointerInputEvent (its `b` = pointers, stubs/app/delegate/PointerMemberNames.kt). */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package O4

typealias c_2 = androidx.compose.ui.input.pointer.PointerInputEvent
