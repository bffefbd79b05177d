/*
 * Bridge (Sentry): the scope's Contexts under their minified name.
 */
package io.sentry.protocol

typealias c_2 = Contexts
