/*
 * Bridge (Sentry): a scope's propagation context (trace and span id).
 */
package tracing

typealias TraceIds = io.sentry.PropagationContext
