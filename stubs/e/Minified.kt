/*
 * Minified names (androidx.activity): m is ComponentActivity and B_2 its OnBackPressedDispatcher;
 * addObserverForBackInvoker is the activity's private step that hands the dispatcher the window's
 * back invoker (by reflection).
 */
package e

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import privateaccess.declaredMethod

typealias m = ComponentActivity
typealias B_2 = OnBackPressedDispatcher

fun ComponentActivity.addObserverForBackInvoker(dispatcher: OnBackPressedDispatcher) {
    declaredMethod(
        ComponentActivity::class.java, "addObserverForBackInvoker", OnBackPressedDispatcher::class.java
    ).invoke(this, dispatcher)
}
