/*
 * Stand-in name (kotlin-reflect): the method kind of JvmMemberSignature (name and descriptor).
 */
package signature

typealias MethodSignature = kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMemberSignature.Method
