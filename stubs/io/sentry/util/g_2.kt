/*
 * Bridge (Sentry): Platform under its minified name; a is the (R8-inlined) isAndroid flag.
 */
package io.sentry.util

object g_2 {
    @JvmStatic
    val a: Boolean get() = Platform.isAndroid()
}
