/*
 * Bridge (Sentry): minified Sentry names as DispatchRunnable (and other decompiled callers) write
 * them: R1_2 SentryLevel, g0 ISpan, h2_2 SentryOptions, o1_2 IScope, t2_2
 * SpanContext (built from trace id, span id, operation and parent span id), v2_2 SpanId, y1_2 the
 * static Sentry API (c = getSpan).
 */
package io.sentry

import io.sentry.protocol.SentryId

typealias R1_2 = SentryLevel
typealias g0 = ISpan
typealias h2_2 = SentryOptions
typealias o1_2 = IScope
typealias t2_2 = SpanContext
typealias v2_2 = SpanId

/** A span context of [operation] with no sampling decision yet. */
fun t2_2(traceId: SentryId, spanId: SpanId, operation: String, parentSpanId: SpanId?): SpanContext =
    SpanContext(traceId, spanId, operation, parentSpanId, null)

object y1_2 {
    /** The active span of the current scope, if any. */
    @JvmStatic
    fun c(): ISpan? = Sentry.getSpan()
}
