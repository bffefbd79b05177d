/*
 * Stand-in (kotlinx.serialization): a serializer registered twice for one class in a module
 * scope. [kind] is kept as the decompiled callers pass it.
 */
package serialerrors

class RegistrationException(message: String, val kind: Int) : IllegalArgumentException(message)
