/*
 * Java's access to a boxed kotlin.Result (what a suspend lambda over Result<T> receives): whether
 * it holds a failure, and the value it holds.
 */
@file:JvmName("ResultValues")

package app.bundle

/** True when [result], a boxed kotlin.Result, holds a failure. */
fun isFailure(result: Any?): Boolean = (result as Result<*>).isFailure

/** The value [result], a boxed kotlin.Result, holds; null when it holds a failure. */
fun valueOf(result: Any?): Any? = (result as Result<*>).getOrNull()
