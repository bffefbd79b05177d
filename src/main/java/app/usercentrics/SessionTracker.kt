/*
 * Records a session timestamp by first passing the session to the billing API, then writing the
 * timestamp under a fixed key. If either step throws, a SessionStorageSaver is dispatched to keep
 * the session in storage instead.
 */
package app.usercentrics

import app.coroutine5.g_2

import xc.e_2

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

    companion object {
        private const val SESSION_TIMESTAMP: String = "session_timestamp"
    }
}
