/*
 * Bridge (Sentry): a lazily evaluated value's evaluator (LazyEvaluator.Evaluator) written as h.
 */
package io.sentry.util

interface d_2 : LazyEvaluator.Evaluator<Any> {
    fun h(): Any?

    override fun evaluate(): Any = h()!!
}
