/*
 * Stand-in (minified library interface; only DelegatingAdapter implements it and nothing calls it
 * through this type). Taken as coil's SizeResolver under R8 names: g is the compiled suspend
 * size(), taking the continuation and returning the size or the suspension marker (a guess: which
 * of DelegatingAdapter's two unplaced interfaces, Nq.d_2 and Rb.a_2, holds g is not known).
 */
package Rb

interface a_2 {
    fun g(continuation: kotlin.coroutines.Continuation<Any?>): Any?
}
