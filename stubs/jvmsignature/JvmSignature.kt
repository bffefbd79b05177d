/*
 * Stand-in name (kotlin-reflect): a JVM member signature, method or field, kotlin-reflect's
 * JvmMemberSignature.
 */
package jvmsignature

typealias JvmSignature = kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMemberSignature
