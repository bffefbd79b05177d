/*
 * The object-construction helpers of Gson as the decompiled code calls them: InstanceFactory is
 * the constructor of one type, StringKeyMap is Gson's string-keyed map, and TypeUtils checks the
 * reflection filters and finds a type's raw class.
 */
package gsonsupport

import com.google.gson.ReflectionAccessFilter
import com.google.gson.internal.LinkedTreeMap
import construction.ObjectFactory
import java.lang.reflect.Type

typealias InstanceFactory = ObjectFactory

typealias StringKeyMap<K, V> = LinkedTreeMap<K, V>

object TypeUtils {

    /** Every filter must be one of Gson's reflection access filters. */
    @JvmStatic
    fun checkFilters(filters: List<*>) {
        for (filter in filters) {
            require(filter is ReflectionAccessFilter) { "Not a reflection access filter: $filter" }
        }
    }

    @JvmStatic
    fun rawTypeOf(type: Type): Class<*> = com.google.gson.reflect.TypeToken.get(type).rawType
}
