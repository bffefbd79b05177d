/*
 * Stand-in names (Guava) for the lists the AVC decoder probe of app/helpers/AppHelpers.kt collects
 * decoders in: Guava's ImmutableList, its builder, its empty instance and its size as count.
 */
package collect

import com.google.common.collect.ImmutableList

object FrozenList {
    @JvmStatic
    fun builder(): ImmutableList.Builder<Any?> = ImmutableList.builder()
}

object ArrayFrozenList {
    @JvmField val EMPTY: ImmutableList<Any?> = ImmutableList.of()
}

/** The number of elements. */
val ImmutableList<*>.count: Int get() = size
