/*
 * Bridge (Kotlin): the class a serializer is looked up by.
 */
package types

typealias TypeKey = kotlin.reflect.KClass<*>
