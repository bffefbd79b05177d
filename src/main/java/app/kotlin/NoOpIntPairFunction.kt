/*
 * A two-argument function that requires two Numbers, converts both to Int, discards them and
 * returns Unit.
 */
package app.kotlin

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

object NoOpIntPairFunction : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(x: Any?, y: Any?): Any? {
        (x as Number).toInt()
        (y as Number).toInt()
        return Unit
    }
}
