/*
 * Bridge (kotlin-reflect internals): kotlin-reflect's list compaction under the name the lambdas
 * R8 merged into app.bundle.DispatchLambda call it by.
 */
package compaction

import kotlin.reflect.jvm.internal.impl.utils.CollectionsKt

object CollectionHelpers {
    /** The list itself, trimmed; an empty list becomes emptyList() and one element a singleton list. */
    fun <T> compact(list: ArrayList<T>): List<T> = CollectionsKt.compact(list)
}
