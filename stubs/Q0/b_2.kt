/* Bridge (Compose ui input.key, not a stand-in): `Q0.b_2` = the Compose KeyEvent value class, `a` its nativeKeyEvent. */
package Q0

typealias b_2 = androidx.compose.ui.input.key.KeyEvent

val androidx.compose.ui.input.key.KeyEvent.a: android.view.KeyEvent get() = nativeKeyEvent
