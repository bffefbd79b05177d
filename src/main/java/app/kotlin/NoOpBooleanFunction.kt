/*
 * A one-argument function that requires a Boolean, ignores its value and returns Unit. Any other
 * argument throws.
 */
package app.kotlin

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object NoOpBooleanFunction : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        value as Boolean
        return Unit
    }
}
