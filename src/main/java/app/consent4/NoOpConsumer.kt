/*
 * Provides a callback that accepts any value and does nothing, with shared instances for
 * discarding a StorageEntry or a Throwable.
 */
package app.consent4

import app.storage.StorageEntry

internal class NoOpConsumer<T : Any> : (T) -> Unit {
    override fun invoke(p1: T) {}

    companion object {
        val ignoreResult: (StorageEntry) -> Unit = NoOpConsumer<StorageEntry>()
        val ignoreError: (Throwable) -> Unit = NoOpConsumer<Throwable>()
    }
}
