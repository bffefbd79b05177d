/*
 * Stand-in name (kotlin-reflect): the field kind of JvmMemberSignature (name and descriptor).
 */
package signature

typealias FieldSignature = kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMemberSignature.Field
