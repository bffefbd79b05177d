/*
 * Finds the Activity behind a Context, unwrapping ContextWrappers (a composition's LocalContext is
 * often a wrapper around the activity).
 */
package app.compose.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** The Activity this context is or wraps, or null when there is none (an application context). */
fun Context.findActivityContext(): Activity? {
    var context: Context? = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}
