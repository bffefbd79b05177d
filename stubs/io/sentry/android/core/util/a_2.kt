/*
 * Bridge (Sentry Android): a lazily evaluated value that needs a Context
 * (AndroidLazyEvaluator.AndroidEvaluator) written as d.
 */
package io.sentry.android.core.util

import android.content.Context
import io.sentry.android.core.util.AndroidLazyEvaluator

interface a_2 : AndroidLazyEvaluator.AndroidEvaluator<Any?> {
    fun d(context: Context): Any?

    override fun evaluate(context: Context): Any? = d(context)
}
