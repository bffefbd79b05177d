/*
 * Bridge (AndroidX Credentials): c is HiddenActivity's companion, which the compiled success
 * listeners read before they hand on their result.
 */
package androidx.credentials.playservices

val HiddenActivity.Companion.c: HiddenActivity.Companion get() = this
