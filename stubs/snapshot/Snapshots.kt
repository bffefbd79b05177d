/* Bridge (Compose runtime): the current snapshot, its read observer, and reading it without observers. */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package snapshot

import androidx.compose.runtime.snapshots.Snapshot

object Snapshots {
    @JvmStatic
    fun currentSnapshot(): Snapshot? = Snapshot.current

    @JvmStatic
    fun makeCurrentNonObservable(snapshot: Snapshot?): Snapshot? = Snapshot.makeCurrentNonObservable(snapshot)

    @JvmStatic
    fun restoreNonObservable(previous: Snapshot?, nonObservable: Snapshot?, observer: ((Any) -> Unit)?) =
        Snapshot.restoreNonObservable(previous, nonObservable, observer)
}

fun Snapshot.readObserver(): ((Any) -> Unit)? = readObserver
