/*
 * Java call forms of kotlin.Result's inline members (R8 kept the decompiled continuations calling
 * them on the boxed Result): the raw value a boxed Result holds (the value, or its failure), boxing
 * a raw value, and the failure's exception.
 */
@file:JvmName("ResultCompanion")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package runtime

fun unbox(result: Any?): Any? = (result as Result<*>).value

fun box(value: Any?): Any = Result<Any?>(value)

fun exceptionOrNull(value: Any?): Throwable? = Result<Any?>(value).exceptionOrNull()
