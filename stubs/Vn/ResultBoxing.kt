/*
 * Minified name (Kotlin stdlib): `Vn.t_2(value)` = the kotlin.Result constructor (the boxed value
 * class), called from Kotlin as `Vn.t_2(x)`. Its constructor is internal, so this hands the raw
 * value on unchanged, as the compiled box does.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Vn

fun t_2(value: Any?): Result<Any?> = Result<Any?>(value)
