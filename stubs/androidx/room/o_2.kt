/*
 * Stand-in (Room's multi-instance invalidation client, minified name as the tree's decompiled code
 * uses it): its id f, the invalidation service g it broadcasts to, and the stopped flag e.
 */
package androidx.room

import java.util.concurrent.atomic.AtomicBoolean

class o_2(@JvmField val f: Int, @JvmField val g: Service?) {
    @JvmField val e: AtomicBoolean = AtomicBoolean(false)

    /** Room's invalidation service: l tells the other instances which tables changed. */
    class Service(private val service: IMultiInstanceInvalidationService) {
        fun l(clientId: Int, tables: Array<String>) = service.broadcastInvalidation(clientId, tables)
    }
}
