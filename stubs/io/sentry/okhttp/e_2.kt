/* A callback that takes a text message (the minified name e_2 as ActionLambda kind 6 calls it). */
package io.sentry.okhttp

typealias e_2 = (String) -> Unit
