/*
 * Bridge (Sentry): SentryFrameMetricsCollector under its minified name (j, its choreographer, is in
 * io/sentry/TaskRunnerSentryNames.kt).
 */
package io.sentry.android.core.internal.util

typealias j_2 = SentryFrameMetricsCollector
