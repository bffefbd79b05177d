/*
 * Bridge (Compose runtime, not a stand-in): `p0.e_2(array)` = MutableVector over the given array
 * (empty); `c` its size, `c(index, list)` addAll(index, list), `k(index)` removeAt(index).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package p0

import androidx.compose.runtime.collection.MutableVector

fun <T> e_2(content: Array<T?>): MutableVector<T> = MutableVector(content, 0)

val MutableVector<*>.c: Int get() = size

fun <T> MutableVector<T>.c(index: Int, elements: List<T>): Boolean = addAll(index, elements)

fun <T> MutableVector<T>.k(index: Int): T = removeAt(index)
