/*
 * Bridge (kotlinx.coroutines internals): the owner field of kotlinx.coroutines' MutexImpl, which the
 * mutex lambda R8 merged into app.bundle.ComposeLambda (kind 14) resets before unlocking. Kotlin
 * source cannot reach the private field updater, so it is read here through Java reflection; the
 * library's own updater does the work.
 */
package coroutinelambdas

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import privateaccess.readPrivateField

object MutexImplFields {
    /** MutexImpl's updater of its owner field. */
    @Suppress("UNCHECKED_CAST")
    val h: AtomicReferenceFieldUpdater<Any, Any?> by lazy {
        readPrivateField(
            Class.forName("kotlinx.coroutines.sync.MutexImpl"), null, "owner\$volatile\$FU"
        ) as AtomicReferenceFieldUpdater<Any, Any?>
    }
}
