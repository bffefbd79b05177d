/*
 * Bridge (kotlinx.serialization internals, not a stand-in): `Vp.k_2` = SerializersCacheKt's caches:
 * `a` SERIALIZERS_CACHE, `b` SERIALIZERS_CACHE_NULLABLE (`m(kClass)` = get), `c`
 * PARAMETRIZED_SERIALIZERS_CACHE, `d` its nullable twin (`e(kClass, types)` = get, answered in
 * the compiled form of its Result: the serializer or null, or a `Vn.s` (Result.Failure)).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE")

package Vp

import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ParametrizedSerializerCache
import kotlinx.serialization.internal.SerializerCache
import privateaccess.readPrivateField

class SerializerCacheRef(private val cache: SerializerCache<*>) {
    fun m(kClass: KClass<*>): KSerializer<*>? = cache.get(kClass as KClass<Any>)
}

class ParametrizedCacheRef(private val cache: ParametrizedSerializerCache<*>) {
    fun e(kClass: KClass<*>, types: List<KType>): Any? {
        val result = cache.get(kClass as KClass<Any>, types)
        val failure = result.exceptionOrNull()
        return if (failure != null) Result.Failure(failure) else result.getOrNull()
    }
}

object k_2 {
    private fun field(name: String): Any? =
        readPrivateField(Class.forName("kotlinx.serialization.SerializersCacheKt"), null, name)

    @JvmField val a = SerializerCacheRef(field("SERIALIZERS_CACHE") as SerializerCache<*>)
    @JvmField val b = SerializerCacheRef(field("SERIALIZERS_CACHE_NULLABLE") as SerializerCache<*>)
    @JvmField val c = ParametrizedCacheRef(field("PARAMETRIZED_SERIALIZERS_CACHE") as ParametrizedSerializerCache<*>)
    @JvmField val d = ParametrizedCacheRef(field("PARAMETRIZED_SERIALIZERS_CACHE_NULLABLE") as ParametrizedSerializerCache<*>)
}
