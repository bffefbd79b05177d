/*
 * Stand-in (Sentry's client-report storage, whose key class Sentry keeps to its own package): the
 * count of lost events for every discard reason and data category, each starting at zero, and the
 * key of one such count. [kind] is kept as the decompiled recorder passes it.
 */
package clientreports

import io.sentry.DataCategory
import io.sentry.clientreport.DiscardReason
import io.sentry.util.LazyEvaluator
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/** A discard reason and data category, by their names. */
data class ClientReportKey(val reason: String?, val category: String?)

class ClientReportStorage(private val marker: Byte, private val kind: Int) {
    /** The counters, one per reason and category, made on first use. */
    @JvmField
    val b: LazyEvaluator<Map<ClientReportKey, AtomicLong>> = LazyEvaluator {
        val counters = ConcurrentHashMap<ClientReportKey, AtomicLong>()
        for (reason in DiscardReason.values()) {
            for (category in DataCategory.values()) {
                counters[ClientReportKey(reason.reason, category.category)] = AtomicLong(0L)
            }
        }
        counters
    }
}
