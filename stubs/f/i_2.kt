/* Bridge (activity-compose, minified name): `f.i_2` = ManagedActivityResultLauncher (camera intent launcher). */
package f

typealias i_2 = androidx.activity.compose.ManagedActivityResultLauncher<android.content.Intent, androidx.activity.result.ActivityResult>
