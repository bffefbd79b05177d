/*
 * Bridge (Google datatransport runtime): TransportContext's builder's priority and extras,
 * which the builder only sets (the getters are not there, so reading them fails).
 */
package V6

import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.TransportContext

var TransportContext.Builder.priority: Priority
    get() = throw UnsupportedOperationException("TransportContext.Builder has no getter for priority")
    set(value) {
        setPriority(value)
    }

var TransportContext.Builder.extras: ByteArray?
    get() = throw UnsupportedOperationException("TransportContext.Builder has no getter for extras")
    set(value) {
        setExtras(value)
    }
