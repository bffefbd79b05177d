/*
 * Holds the AppsFlyer dev key read from the app's resources at start; callers send AppsFlyer
 * events only while it is set.
 */
package analytics

object AppsFlyerTracker {

    @JvmField
    var devKey: String = ""
}
