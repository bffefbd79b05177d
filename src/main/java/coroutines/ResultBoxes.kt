@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

/*
 * kotlin.Result boxed as decompiled Java writes it (`new Result(value)`, the compiled box-impl that
 * Java cannot name): the raw value, a success value or a failure, wrapped unchanged.
 */
package coroutines

object ResultBoxes {

    @JvmStatic
    fun box(value: Any?): Any = Result.success(value)

    /**
     * The raw value a boxed kotlin.Result holds, as decompiled Java reads it (`((Result) x).value`):
     * the success value, or the Result.Failure that carries the exception.
     */
    @JvmStatic
    fun unbox(result: Any?): Any? = (result as Result<Any?>).value

    /** Result.exceptionOrNull on a raw (unboxed) Result value: the failure's exception, else null. */
    @JvmStatic
    fun exceptionOrNull(raw: Any?): Throwable? = if (raw is Result.Failure) raw.exception else null
}
