/*
 * Bridge (kotlin-reflect internals, not a stand-in): `gp.d_2.o(type, descriptor)` =
 * DescriptorUtils.isSameClass (private; called by reflection).
 */
package gp

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import privateaccess.declaredMethod

object d_2 {
    private val isSameClass by lazy {
        declaredMethod(DescriptorUtils::class.java, "isSameClass", KotlinType::class.java, DeclarationDescriptor::class.java)
    }

    @JvmStatic
    fun o(type: KotlinType, other: DeclarationDescriptor): Boolean = isSameClass.invoke(null, type, other) as Boolean
}
