/*
 * kotlin.Result boxed as decompiled Java writes it (`new Result(value)`, the compiled box-impl that
 * Java cannot name): the raw value, a success value or a failure, wrapped unchanged.
 */
package coroutines

object ResultBoxes {

    @JvmStatic
    fun box(value: Any?): Any = Result.success(value)
}
