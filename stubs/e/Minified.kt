/*
 * Minified names (androidx.activity): m is ComponentActivity and B_2 its OnBackPressedDispatcher;
 * addObserverForBackInvoker is the activity's private step that hands the dispatcher the window's
 * back invoker (by reflection).
 */
package e

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher

typealias m = ComponentActivity
typealias B_2 = OnBackPressedDispatcher

fun ComponentActivity.addObserverForBackInvoker(dispatcher: OnBackPressedDispatcher) {
    ComponentActivity::class.java.getDeclaredMethod("addObserverForBackInvoker", OnBackPressedDispatcher::class.java)
        .apply { isAccessible = true }.invoke(this, dispatcher)
}
