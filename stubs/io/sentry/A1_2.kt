/*
 * Bridge (Sentry): the minified name A1_2 is SentryAutoDateProvider (read from its place among the
 * minified io.sentry names and its lazily built use; see the part's notes).
 */
package io.sentry

typealias A1_2 = SentryAutoDateProvider
