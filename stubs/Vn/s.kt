/* Minified name (Kotlin stdlib): `Vn.s` = Result.Failure, the compiled form of a failed Result. */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package Vn

typealias s = kotlin.Result.Failure
