/*
 * Bridge (Guava): ImmutableList.copyOf and Lists.transform (a view of a list through a Guava
 * Function; the function is handed over untyped, as the R8-merged callers pass it).
 */
package L8

import com.google.common.collect.ImmutableList
import com.google.common.collect.Lists

object ImmutableLists {
    @JvmStatic
    fun copyOf(items: Collection<*>): List<Any?> = ImmutableList.copyOf(items)
}

object LineItem {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun transform(items: List<*>, function: Any): List<Any?> =
        Lists.transform(items as List<Any?>, function as com.google.common.base.Function<Any?, Any?>)
}
