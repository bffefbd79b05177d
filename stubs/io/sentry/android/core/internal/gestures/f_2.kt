/*
 * Bridge (Sentry Android): the minified name f_2 is SentryGestureListener.
 */
package io.sentry.android.core.internal.gestures

typealias f_2 = SentryGestureListener
