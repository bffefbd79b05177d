/*
 * Stand-ins (RxJava 1 callbacks of the Channel.io plugin): the one-, two- and three-argument
 * functions are written as map and combine (Func1/2/3's call would clash with Action1's call in
 * one class).
 */
package cl

interface Mapper {
    fun map(value: Any?): Any?
}

interface Combiner {
    fun combine(first: Any?, second: Any?): Any?
}

interface TripleCombiner {
    fun combine(first: Any?, second: Any?, third: Any?): Any?
}
