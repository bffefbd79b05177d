/*
 * kotlin-reflect descriptor types and checks under the names of the kotlin-reflect code that R8
 * merged into app.ui.helpers.ComposeHelpers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package descriptorchecks

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.VariableDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt

/**
 * Holds checks on kotlin-reflect declarations. Each one hands its work to the library's
 * DescriptorUtils, or tests the class kind directly.
 */
object DescriptorChecks {
    @JvmStatic
    fun isCompanion(descriptor: DeclarationDescriptor?): Boolean = DescriptorUtils.isCompanionObject(descriptor)

    /** Whether [descriptor] is a class of [kind]. */
    @JvmStatic
    fun isKind(descriptor: DeclarationDescriptor?, kind: ClassKind): Boolean =
        descriptor is ClassDescriptor && descriptor.kind == kind

    /**
     * Unlike the two checks above, this one takes a non-null descriptor, so Kotlin callers cannot
     * pass null here.
     */
    @JvmStatic
    fun isLocal(descriptor: DeclarationDescriptor): Boolean = DescriptorUtils.isLocal(descriptor)
}

/**
 * Kept apart from DescriptorChecks because its only check works on variables and comes from the
 * inline-class utilities.
 */
object InlineClassChecks {
    /**
     * Returns what InlineClassesUtilsKt reports for the variable: whether it is the underlying
     * property of an inline class.
     */
    @JvmStatic
    fun isUnderlyingProperty(descriptor: VariableDescriptor): Boolean = InlineClassesUtilsKt.isUnderlyingPropertyOfInlineClass(descriptor)
}
