/*
 * Stand-in name (kotlinx.serialization): the provider of a polymorphic scope's default
 * deserializer, chosen from the serial class name.
 */
package serialdefaults

import kotlinx.serialization.DeserializationStrategy

typealias DeserializerProvider = (className: String?) -> DeserializationStrategy<*>?
