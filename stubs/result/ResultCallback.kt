/*
 * Bridge (AndroidX Activity): an activity-result callback whose onActivityResult the decompiled code
 * writes as onResult.
 */
package result

import androidx.activity.result.ActivityResultCallback

interface ResultCallback : ActivityResultCallback<Any?> {
    fun onResult(value: Any?)

    /** The result under the name CallbackAdapter handles it by; by default the same as onResult. */
    fun handle(result: Any?) = onResult(result)

    override fun onActivityResult(result: Any?) = onResult(result)
}
