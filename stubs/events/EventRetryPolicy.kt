/*
 * Bridge (Facebook SDK conversions API): the codes that end a send (accepted), the codes that are
 * retried, the retry count and the events waiting to be sent, kept by
 * AppEventsConversionsAPITransformerWebRequests (private ones read by reflection).
 */
package events

import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests
import privateaccess.declaredField

object EventRetryPolicy {
    private fun field(name: String) =
        declaredField(AppEventsConversionsAPITransformerWebRequests::class.java, name)

    @Suppress("UNCHECKED_CAST")
    val acceptedCodes: Set<Int?>
        get() = field("ACCEPTABLE_HTTP_RESPONSE").get(null) as Set<Int?>

    @Suppress("UNCHECKED_CAST")
    val retryCodes: Set<Int?>
        get() = field("RETRY_EVENTS_HTTP_RESPONSE").get(null) as Set<Int?>

    var retryCount: Int
        get() = field("currentRetryCount").getInt(null)
        set(value) = field("currentRetryCount").setInt(null, value)

    @Suppress("UNCHECKED_CAST")
    fun pendingEvents(): MutableList<Any?>? = field("transformedEvents").get(null) as MutableList<Any?>?
}
