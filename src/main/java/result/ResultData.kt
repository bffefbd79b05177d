/* An activity result (CallbackAdapter kind 7 of `handle`). */
package result

typealias ResultData = androidx.activity.result.ActivityResult
