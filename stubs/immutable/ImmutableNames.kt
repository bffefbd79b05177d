/*
 * Bridge (Guava): the empty immutable list and map media3 starts its holders with.
 */
package immutable

import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap

typealias ImmutableSeq = ImmutableList<Any?>

object SequenceDefaults {
    @JvmField
    val EMPTY: ImmutableList<Any?> = ImmutableList.of()
}

object TableDefaults {
    @JvmField
    val EMPTY: ImmutableMap<Any?, Any?> = ImmutableMap.of()
}
