/*
 * The companion object of ConstantsHolder (Kotlin's Companion of an interface, as the decompiled
 * Java reaches it): the app reads no constants from it.
 */
package app.di

object ConstantsCompanion
