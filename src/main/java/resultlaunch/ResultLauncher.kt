/*
 * An activity result launcher remembered in composition (activity-compose), under the name the
 * decompiled dispatch bodies cast to.
 */
package resultlaunch

typealias ResultLauncher = androidx.activity.compose.ManagedActivityResultLauncher<*, *>
