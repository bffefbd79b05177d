/*
 * Bridge (Coil 2 memory cache, minified names as DelegatingAdapter uses them): k_2 = MemoryCache.Key,
 * p_2 = MemoryCache.Value, B_2 = the internal WeakMemoryCache (its set R8 named c; isSampled goes
 * into the extras under Coil's "coil#is_sampled" key). x_2 is a stand-in for the two strong-cache
 * members the adapter implements (j = set, e = get); Coil 2's internal StrongMemoryCache has more.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package Hl

import android.graphics.Bitmap

typealias k_2 = coil.memory.MemoryCache.Key

typealias p_2 = coil.memory.MemoryCache.Value

typealias B_2 = coil.memory.WeakMemoryCache

fun coil.memory.WeakMemoryCache.c(key: k_2, bitmap: Bitmap, isSampled: Boolean, size: Int) =
    set(key, bitmap, mapOf("coil#is_sampled" to isSampled), size)

interface x_2 {
    fun j(key: k_2, bitmap: Bitmap, isSampled: Boolean)

    fun e(key: k_2): p_2?
}
