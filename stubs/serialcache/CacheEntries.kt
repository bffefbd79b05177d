/*
 * Bridge (kotlinx.serialization internals): the cache entry its class-keyed serializer cache keeps
 * per class. The library keeps that class package-private, so it is built through Java reflection.
 */
package serialcache

import kotlinx.serialization.KSerializer
import privateaccess.declaredConstructor
import privateaccess.readPrivateField

/** kotlinx.serialization's own cache entry holding [serializer] (null: no serializer for the class). */
fun cacheEntryOf(serializer: KSerializer<*>?): Any =
    declaredConstructor(Class.forName("kotlinx.serialization.internal.CacheEntry"), KSerializer::class.java)
        .newInstance(serializer)

/** The function a class-keyed serializer cache (kotlinx.serialization's ConcurrentHashMapCache) computes a missing entry with; the library keeps it private. */
fun cacheComputeOf(cache: Any): Any? =
    readPrivateField(Class.forName("kotlinx.serialization.internal.ConcurrentHashMapCache"), cache, "compute")
