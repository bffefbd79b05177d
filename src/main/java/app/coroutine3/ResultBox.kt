/*
 * The boxing of kotlin.Result for the decompiled continuations of this package (their
 * `new Vn.t_2(outcome)`): Java cannot construct a Result, whose constructor is internal to the
 * standard library, so they box the raw outcome through here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine3

object ResultBox {
    /** [value] (a result's raw value, or a Result.Failure) as a boxed Result. */
    @JvmStatic
    fun box(value: Any?): Any = Result<Any?>(value)
}
