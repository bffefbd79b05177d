/* An activity-result launcher registered for a composable (unregistered when it leaves; a guess). */
package app.dispatch

typealias FragmentActivityHost = androidx.activity.result.ActivityResultLauncher<*>
