/*
 * Suspending task that appends one StorageSessionEntry for this session and timestamp: it copies
 * the stored set, adds the entry, then writes the whole set back.
 */
package app.usercentrics

import app.coroutine5.h_2

import com.usercentrics.sdk.services.deviceStorage.models.StorageSessionEntry

import xc.e_2

class SessionStorageSaver(
    val tracker: SessionTracker,
    val timestamp: Long,
    val session: String,
) : suspend (h_2) -> Unit {

    override suspend fun invoke(scope: h_2) {
        val kvs = tracker.storageInstance as e_2
        val current = kvs.e().toMutableSet()
        current.add(StorageSessionEntry(session, timestamp))
        kvs.i(current)
    }
}
