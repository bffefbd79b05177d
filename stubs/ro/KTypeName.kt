/* Minified name (Kotlin reflection): `ro.x_2` = KType. */
package ro

typealias x_2 = kotlin.reflect.KType
