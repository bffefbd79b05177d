/* Minified name (kotlin-reflect internals): `up.x_2` = KotlinType. */
package up

typealias x_2 = kotlin.reflect.jvm.internal.impl.types.KotlinType
