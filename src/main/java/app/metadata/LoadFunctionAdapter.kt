/*
 * Presents a two-argument call as a Kotlin function reference whose metadata names loadFunction on
 * t_2 with the given JVM signature. Its invoke passes the proto to receiver.e. A single shared
 * instance is exposed as a static field.
 */
package app.metadata

import Yo.A_2

import kotlin.jvm.internal.FunctionReferenceImpl

import qp.t_2

class LoadFunctionAdapter(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function2<t_2, A_2, Any?> {
    override fun invoke(receiver: t_2, proto: A_2): Any? = receiver.e(proto)

    companion object {
        @JvmField
        val instance =
            LoadFunctionAdapter(
                2,
                t_2::class.java,
                "loadFunction",
                "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;",
                0,
            )
    }
}
