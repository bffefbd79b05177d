/*
 * Bridge and stand-ins (RxJava 1 callbacks of the Channel.io plugin): Action is RxJava 1's Action1;
 * the one-, two- and three-argument functions are written as map and combine (Func1/2/3's call
 * would clash with Action1's call in one class).
 */
package cl

typealias Action = rx.functions.Action1<Any?>

interface Mapper {
    fun map(value: Any?): Any?
}

interface Combiner {
    fun combine(first: Any?, second: Any?): Any?
}

interface TripleCombiner {
    fun combine(first: Any?, second: Any?, third: Any?): Any?
}
