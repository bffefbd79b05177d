/*
 * Names ObjectHolder uses in its own package: Lottie's network cache and file extensions, and a
 * vector of requests (Compose runtime's MutableVector, built over an array, empty at first).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.shared

typealias NetworkCache = com.airbnb.lottie.network.NetworkCache
typealias FileExtension = com.airbnb.lottie.network.FileExtension
typealias MutableVector = androidx.compose.runtime.collection.MutableVector<Any?>

fun MutableVector(content: Array<out Any?>): androidx.compose.runtime.collection.MutableVector<Any?> =
    @Suppress("UNCHECKED_CAST")
    androidx.compose.runtime.collection.MutableVector(content as Array<Any?>, 0)
