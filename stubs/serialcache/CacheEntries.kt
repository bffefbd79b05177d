/*
 * Bridge (kotlinx.serialization internals): the cache entry its class-keyed serializer cache keeps
 * per class. The library keeps that class package-private, so it is built through Java reflection.
 */
package serialcache

import kotlinx.serialization.KSerializer

/** kotlinx.serialization's own cache entry holding [serializer] (null: no serializer for the class). */
fun cacheEntryOf(serializer: KSerializer<*>?): Any =
    Class.forName("kotlinx.serialization.internal.CacheEntry")
        .getDeclaredConstructor(KSerializer::class.java)
        .also { it.isAccessible = true }
        .newInstance(serializer)

/** The function a class-keyed serializer cache (kotlinx.serialization's ConcurrentHashMapCache) computes a missing entry with; the library keeps it private. */
fun cacheComputeOf(cache: Any): Any? =
    Class.forName("kotlinx.serialization.internal.ConcurrentHashMapCache")
        .getDeclaredField("compute")
        .also { it.isAccessible = true }
        .get(cache)
