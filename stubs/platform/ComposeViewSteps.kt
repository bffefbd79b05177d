/*
 * Steps SwitchLambda kinds 14 to 16 call on AndroidComposeView: g hands a key event to the view,
 * d a motion event (both guesses from the argument types), and the views handler its interop
 * views are kept in (the module-internal androidViewsHandler, under its JVM name).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package platform

import android.view.KeyEvent
import android.view.MotionEvent
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidViewsHandler
import privateaccess.readPrivateField

fun AndroidComposeView.Companion.g(view: AndroidComposeView, event: KeyEvent): Boolean = view.dispatchKeyEvent(event)

fun AndroidComposeView.Companion.d(event: MotionEvent, view: AndroidComposeView): Boolean = view.dispatchTouchEvent(event)

fun AndroidComposeView.`getAndroidViewsHandler$ui_release`(): AndroidViewsHandler = androidViewsHandler

/** The layout node kept for each interop view holder (the handler's map, read by reflection). */
@Suppress("UNCHECKED_CAST")
val AndroidViewsHandler.holderToLayoutNode: HashMap<Any?, Any?>
    get() = readPrivateField(AndroidViewsHandler::class.java, this, "holderToLayoutNode") as HashMap<Any?, Any?>

/** The interop view holder kept for each layout node (the handler's map, read by reflection). */
@Suppress("UNCHECKED_CAST")
val AndroidViewsHandler.layoutNodeToHolder: HashMap<Any?, Any?>
    get() = readPrivateField(AndroidViewsHandler::class.java, this, "layoutNodeToHolder") as HashMap<Any?, Any?>
