/*
 * The Meta (Facebook) SDK settings read from the app's resources at start, and the events logger
 * built once they are set; callers log Facebook events only while the app id is set.
 */
package integrations

import com.facebook.appevents.AppEventsLogger

object FacebookTracker {

    @JvmField
    var appId: String = ""

    @JvmField
    var clientToken: String = ""

    @JvmField
    var logger: AppEventsLogger? = null
}
