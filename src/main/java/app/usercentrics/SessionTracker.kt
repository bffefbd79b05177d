/*
 * Records a session timestamp by first passing the session to the billing API, then writing the
 * timestamp under a fixed key. If either step throws, a SessionStorageSaver is dispatched to keep
 * the session in storage instead.
 */
package app.usercentrics

import app.coroutine5.g_2

import xc.e_2
import java.util.Calendar
import java.util.concurrent.TimeUnit

class SessionTracker(
    val dispatcher: g_2,
    val storageInstance: xc.a_2,
    val billingApi: sc.b_2,
) {
    fun saveSessionTimestamp(timestamp: Long, session: String) {
        try {
            billingApi.a(session)
            val kvs = storageInstance as e_2
            val sharedPrefs = kvs.e
            // The value is stored as a decimal string, e.g. 1700L becomes "1700".
            sharedPrefs.f(SESSION_TIMESTAMP, timestamp.toString())
        } catch (e: Throwable) {
            // Reporting failed: keep the session in storage instead
            dispatcher.b(SessionStorageSaver(this, timestamp, session))
        }
    }

    /**
     * Called with the settings id once the settings are loaded (BillingSettingsCallback). A session
     * is saved at most once per calendar day: the stored and the current time are reduced to the
     * start of their day before they are compared; an unreadable stored value counts as none.
     */
    fun onSettingsReady(settings: Any) {
        val settingsId = settings as String
        val stored = (storageInstance as e_2).e.get(SESSION_TIMESTAMP)?.toLongOrNull()
        val now = System.currentTimeMillis()
        if (stored != null) {
            val elapsed = startOfDay(now) - startOfDay(stored)
            if (TimeUnit.DAYS.convert(elapsed, TimeUnit.MILLISECONDS) < 1) return
        }
        saveSessionTimestamp(now, settingsId)
    }

    private fun startOfDay(time: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    companion object {
        private const val SESSION_TIMESTAMP: String = "session_timestamp"
    }
}
