/*
 * Bridge (served sentry-android-navigation 8.55.0): the decompiled S_2 touches the listener's class
 * under the minified static name `h` before it posts the listener to the scope; it stands for the
 * class's companion.
 */
package io.sentry.android.navigation

val SentryNavigationListener.Companion.h: SentryNavigationListener.Companion get() = this
