/*
 * Bridge (Sentry NDK): NdkScopeObserver under its minified name.
 */
package io.sentry.android.ndk

typealias b_2 = NdkScopeObserver
