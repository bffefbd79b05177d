/*
 * kotlin-reflect's property internals (kotlin.reflect.jvm.internal) under the names and call forms
 * of the kotlin-reflect code that R8 merged into app.ui.helpers.ComposeHelpers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package kreflect

import java.lang.reflect.Method
import kotlin.reflect.jvm.internal.JvmFunctionSignature
import kotlin.reflect.jvm.internal.JvmPropertySignature
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl
import kotlin.reflect.jvm.internal.KPropertyImpl
import kotlin.reflect.jvm.internal.RuntimeTypeMapper
import kotlin.reflect.jvm.internal.JVM_STATIC
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyAccessorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.load.kotlin.SignatureBuildingComponents
import kotlin.reflect.jvm.internal.impl.load.kotlin.MethodSignatureMappingKt
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMemberSignature
import kotlin.reflect.jvm.internal.impl.name.FqName

typealias DeclarationContainer = KDeclarationContainerImpl
typealias KotlinPropertyInfo = JvmPropertySignature.KotlinProperty
typealias JavaFieldInfo = JvmPropertySignature.JavaField
typealias JavaMethodInfo = JvmPropertySignature.JavaMethodProperty
typealias MappedPropertyInfo = JvmPropertySignature.MappedKotlinProperty

/** A property getter or setter ([accessor]) as the merged reflect code reads it. */
class PropertyAccessor(private val accessor: KPropertyImpl.Accessor<*, *>) {
    fun property(): ReflectProperty = ReflectProperty(accessor.property)

    fun isBound(): Boolean = accessor.isBound

    fun accessorDescriptor(): PropertyAccessorDescriptor = accessor.descriptor

    override fun toString(): String = accessor.toString()
}

/** The property an accessor belongs to ([impl]), with the members the merged reflect code reads. */
class ReflectProperty(private val impl: KPropertyImpl<*>) {
    val signature: String get() = impl.signature

    val container: KDeclarationContainerImpl get() = impl.container

    val javaField: java.lang.reflect.Field? get() = impl.javaField

    /** The bound receiver as stored, before coercion to the expected receiver type. */
    val rawReceiver: Any? get() = impl.boundReceiver

    fun descriptor(): PropertyDescriptor = impl.descriptor

    override fun toString(): String = impl.toString()
}

val KDeclarationContainerImpl.Companion.LOCAL_PROPERTY_PATTERN: Regex get() = KDeclarationContainerImpl.LOCAL_PROPERTY_SIGNATURE
fun Regex.matchesSignature(signature: String): Boolean = matches(signature)

fun KDeclarationContainerImpl.findMethod(name: String, desc: String): Method? = findMethodBySignature(name, desc)

/** The presence bits of a JVM property signature: field 1, synthetic method 2, getter 4, setter 8, delegate method 16. */
val JvmProtoBuf.JvmPropertySignature.flags: Int
    get() = (if (hasField()) 1 else 0) or (if (hasSyntheticMethod()) 2 else 0) or (if (hasGetter()) 4 else 0) or
        (if (hasSetter()) 8 else 0) or (if (hasDelegateMethod()) 16 else 0)

val JvmProtoBuf.JvmMethodSignature.nameIndex: Int get() = name
val JvmProtoBuf.JvmMethodSignature.descIndex: Int get() = desc

val JvmPropertySignature.JavaMethodProperty.getter: Method get() = getterMethod
val JvmPropertySignature.JavaMethodProperty.setter: Method? get() = setterMethod
val JvmPropertySignature.MappedKotlinProperty.getterMethod: JvmFunctionSignature.KotlinFunction get() = getterSignature
val JvmPropertySignature.MappedKotlinProperty.setterMethod: JvmFunctionSignature.KotlinFunction? get() = setterSignature
val JvmFunctionSignature.KotlinFunction.signature: JvmMemberSignature.Method get() = JvmMemberSignature.Method(methodName, methodDesc)

object RuntimeSignatures {
    @JvmStatic
    fun mapProperty(descriptor: PropertyDescriptor): JvmPropertySignature = RuntimeTypeMapper.mapPropertySignature(descriptor)
}

object JvmAnnotations {
    @JvmField val STATIC: FqName = JVM_STATIC
}

/** A member's JVM signature in its owner class: the owner's internal name, a dot, the name and descriptor. */
object SignatureBuilding {
    @JvmStatic
    fun signature(owner: ClassDescriptor, jvmDescriptor: String): String =
        SignatureBuildingComponents.INSTANCE.signature(MethodSignatureMappingKt.getInternalName(owner), jvmDescriptor)
}
