/*
 * Stand-in (Usercentrics SDK): what a consent-layer event is sent with: the loaded settings and the
 * SDK's network helper (resolver, requester and app reference in its slots).
 */
package consent.usercentrics

import app.core2.AppHelper
import settings.ConsentSettings

class EventTracker(val settingsHolder: SettingsHolder, val appHelper: AppHelper) {
    class SettingsHolder {
        @Volatile
        var settings: ConsentSettings? = null
    }
}
