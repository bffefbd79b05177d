/*
 * Bridge (Sentry): a trace or replay id (SentryId) under its minified name.
 */
package io.sentry.protocol

typealias t_2 = SentryId
