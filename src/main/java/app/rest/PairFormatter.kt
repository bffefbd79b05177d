/*
 * Turns a NamedValue into one string, its name and value joined by an at sign.
 */
package app.rest

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import values.NamedValue

internal class PairFormatter(arity: Int) : Lambda<String>(arity), Function1<NamedValue, String> {

    /**
     * String concatenation stringifies the value, so a null value appears as the text null.
     */
    override fun invoke(it: NamedValue): String {
        return it.name + "@" + it.value
    }

    companion object {
        @JvmField
        val INSTANCE: PairFormatter = PairFormatter(1)
    }
}
