/*
 * Bridge (Sentry): the replay task a submitSafely wrapper runs (a plain Runnable), minified name.
 */
package io.sentry.android.core

typealias Y_2 = Runnable
