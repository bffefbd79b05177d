/*
 * Stand-in (MoEngage SDK, no registry serves it): an SDK instance's session tracking. It keeps
 * the traffic source that last opened the app (a clicked notification's campaign, a deep link);
 * a source that differs from the current session's starts a new session. Kept in memory.
 */
package usersession

import app.core.SdkInstance
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

class AnalyticsHandler(val sdkInstance: SdkInstance) {

    @Volatile
    var session: UserSession? = null
        private set

    /**
     * Takes [source] as the instance's current traffic source. A null source, or the one the
     * session already has, only marks an interaction; another source starts a new session.
     */
    fun updateSource(source: TrafficSource?) = synchronized(this) {
        val now = System.currentTimeMillis()
        val current = session
        if (current != null && (source == null || source == current.source)) {
            current.lastInteractionTime = now
            return@synchronized
        }
        sdkInstance.logger.log { "Core_AnalyticsHandler updateSource() : new session for source $source" }
        val startTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date(now))
        session = UserSession(UUID.randomUUID().toString(), startTime, source, now)
    }
}
