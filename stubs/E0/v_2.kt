/* Bridge (Compose UI, not a stand-in): `E0.v_2` = FocusRequester. */
package E0

typealias v_2 = androidx.compose.ui.focus.FocusRequester
