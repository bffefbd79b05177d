/*
 * kotlin-reflect descriptor types and checks under the names of the kotlin-reflect code that R8
 * merged into app.ui.helpers.ComposeHelpers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package typemapping

import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmTypeFactory
import kotlin.reflect.jvm.internal.impl.load.kotlin.TypeMappingConfigurationImpl
import kotlin.reflect.jvm.internal.impl.load.kotlin.TypeMappingMode
import kotlin.reflect.jvm.internal.impl.load.kotlin.DescriptorBasedTypeSignatureMappingKt
import kotlin.reflect.jvm.internal.impl.types.KotlinType

object JvmTypeMapper {
    /** The JVM type of [type] built by [factory] in [mode] (what a JVM descriptor writes for it). */
    @JvmStatic
    fun map(type: KotlinType, factory: JvmTypeFactory<JvmType>, mode: TypeMappingMode): JvmType =
        DescriptorBasedTypeSignatureMappingKt.mapType(type, factory, mode, TypeMappingConfigurationImpl.INSTANCE, null) { _, _, _ -> }
}
