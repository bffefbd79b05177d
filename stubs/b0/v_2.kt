/* Bridge (Compose ui platform, not a stand-in): `b0.v_2` = the PlatformTextInputMethodRequest an InputMethodSession is built from. */
package b0

typealias v_2 = androidx.compose.ui.platform.PlatformTextInputMethodRequest
