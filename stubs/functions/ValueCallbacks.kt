/*
 * The single-method callback roles of the R8-merged app.integrations.DispatchAdapter, written
 * from it (rx-style Action1 / Func1 and a java.util.function-style Function).
 */
package functions

interface ValueAction {
    fun call(value: Any?)
}

interface ValueMapper {
    fun map(value: Any?): Any?
}

interface ValueFunction {
    fun apply(v: Any?): Any?
}
