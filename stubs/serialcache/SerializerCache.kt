/*
 * Stand-in (kotlinx.serialization internals, which the library keeps internal): its class-keyed
 * serializer cache. One soft-referenced entry per Java class; getOrSet builds a missing entry once.
 */
package serialcache

import kotlinx.serialization.KSerializer
import types.TypeKey
import java.lang.ref.SoftReference
import java.util.concurrent.ConcurrentHashMap

interface SerializerCache {
    fun serializerFor(key: TypeKey): KSerializer<*>?
}

/** A class's cached serializer; null when the class has none. */
class CacheEntry(@JvmField val serializer: KSerializer<*>?)

class SoftSlot {
    @Volatile
    @JvmField
    var reference: SoftReference<Any?> = SoftReference(null)

    @Synchronized
    fun getOrSet(factory: () -> Any): Any {
        reference.get()?.let { return it }
        val value = factory()
        reference = SoftReference(value)
        return value
    }
}

class ClassValueReferences {
    private val slots = ConcurrentHashMap<Class<*>, SoftSlot>()

    fun get(type: Class<*>): SoftSlot = slots.getOrPut(type) { SoftSlot() }
}
