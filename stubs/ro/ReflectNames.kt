/* Minified names (Kotlin reflection): w_2 is KProperty, g_2 is KFunction. */
package ro

typealias w_2 = kotlin.reflect.KProperty<*>
typealias g_2 = kotlin.reflect.KFunction<*>
