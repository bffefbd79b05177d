/*
 * Presents a two-argument call as a Kotlin function reference whose metadata names loadFunction on
 * MemberDeserializer with the given JVM signature. Its invoke passes the proto to loadFunction. A single shared
 * instance is exposed as a static field.
 */
package app.metadata

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

import kotlin.jvm.internal.FunctionReferenceImpl

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer

class LoadFunctionAdapter(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function2<MemberDeserializer, ProtoBuf.Function, Any?> {
    override fun invoke(receiver: MemberDeserializer, proto: ProtoBuf.Function): Any? = receiver.loadFunction(proto)

    companion object {
        @JvmField
        val instance =
            LoadFunctionAdapter(
                2,
                MemberDeserializer::class.java,
                "loadFunction",
                "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;",
                0,
            )
    }
}
